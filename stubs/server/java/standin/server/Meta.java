// Stand-in server for the client's tests and runs, built from the client's protocol; not the product's server.
package standin.server;

import java.util.HashMap;
import java.util.Map;

/** Per-path facts read from the client: key fields, master links and selector columns. */
final class Meta {
    /** path, key, key name in the view (or -), FillGrid own-key and master parameters (or -), master record fields (a/b or -). */
    static final String KEYS = """
ARA.APM/_APM_Group grpVCodeInt - - - -
ARA.APM/_APM_Log logVCodeLng - - - -
ARA.APM/_APM_Logins lgnVCodeInt - - - -
ARA.APM/_APM_User usrVCodeInt - - - -
ARA.APM/_APM_UserGroup ugrVCodeInt - - - ugrgrpVcodeInt/ugrusrVcodeInt
ARA.APM/_APM_UserOption uopVCodeInt - - - -
ARA.APM/_SIT_MainLocation mnlVCodeInt - - - -
ARA.Accounting/_ACC_BuyFactor facVCodeInt - - - -
ARA.Accounting/_ACC_BuyFactorCheck fchVCodeInt - fchVCodeInt facVCodeInt fchfacVCodeInt
ARA.Accounting/_ACC_BuyFactorGoods fagVCodeInt - fagVCodeInt facVCodeInt fagfacVCodeInt
ARA.Accounting/_ACC_BuyFactorWage fawVCodeInt - fawVCodeInt facVCodeInt -
ARA.Accounting/_ACC_Category catVCodeInt - strVCodeInt - -
ARA.Accounting/_ACC_Check chkVCodeInt - - - -
ARA.Accounting/_ACC_Contact cntVCodeInt - - - -
ARA.Accounting/_ACC_Document accVCodeInt - strVCodeInt - -
ARA.Accounting/_ACC_GoodsInfo gdiVCodeInt - gdsVCodeInt - -
ARA.Accounting/_ACC_GoodsSalePrice gspVCodeInt - gspVCodeInt gdsVCodeInt gspgdsVCodeInt
ARA.Accounting/_ACC_Payment payVCodeInt - strVCodeInt - -
ARA.Accounting/_ACC_SaleFactor facVCodeInt - - - -
ARA.Accounting/_ACC_SaleFactorCheck fchVCodeInt - fchVCodeInt facVCodeInt fchfacVCodeInt
ARA.Accounting/_ACC_SaleFactorGoods fagVCodeInt - fagVCodeInt facVCodeInt fagfacVCodeInt
ARA.Accounting/_ACC_SaleFactorPayment fcpVCodeInt fapVCodeInt fcpVCodeInt facVCodeInt fapfacVCodeInt
ARA.Accounting/_ACC_SaleFactorWage fawVCodeInt - fawVCodeInt facVCodeInt -
ARA.Accounting/_ACC_Wage wagVCodeInt - - - -
ARA.Accounting/_ACC_WageSalePrice wspVCodeInt - wspVCodeInt wagVCodeInt -
ARA.Coding/_Coding_Contact cntVCodeInt - - - -
ARA.Coding/_Coding_Goods gdsVCodeInt - - - -
ARA.Coding/_Coding_GoodsCat gotVCodeInt - incVCodeInt - -
ARA.Coding/_Coding_InstCat incVCodeInt - - - -
ARA.Coding/_Coding_InstType intVCodeInt - - - -
ARA.Coding/_Coding_Instrument insVCodeInt - - - -
ARA.Coding/_Coding_Location locVCodeInt - - - -
ARA.Coding/_Coding_LocationCat lotVCodeInt - incVCodeInt - -
ARA.Coding/_Coding_Person prsVCodeInt - - - -
ARA.Coding/_Coding_Wage wagVCodeInt - - - -
ARA.DMS/_DMS_Category catVCodeInt - strVCodeInt - -
ARA.DMS/_DMS_CategoryExtraInfo ceiVCodeInt - ceiVCodeInt catVCodeInt ceicatVCodeInt
ARA.DMS/_DMS_CategoryGroupAccess cgaVCodeInt - cgaVCodeInt catVCodeInt cgacatVCodeInt
ARA.DMS/_DMS_CategoryUserAccess cuaVCodeInt - cuaVCodeInt catVCodeInt cuacatVCodeInt
ARA.DMS/_DMS_File dflVCodeInt - - - -
ARA.DMS/_DMS_FileExtraInfo feiVCodeInt - feiVCodeInt dflVCodeInt feidflVCodeInt
ARA.Goods/_STR_Enter stnVCodeInt - - - -
ARA.Goods/_STR_EnterGoods stgVCodeInt - stgVCodeInt stnVCodeInt stgstnVCodeInt
ARA.Goods/_STR_Exit stnVCodeInt - - - -
ARA.Goods/_STR_ExitGoods stgVCodeInt - stgVCodeInt stnVCodeInt stgstnVCodeInt
ARA.Goods/_STR_Move stnVCodeInt - - - -
ARA.Goods/_STR_MoveGoods stgVCodeInt - stgVCodeInt stnVCodeInt stgstnVCodeInt
ARA.Goods/_STR_Store strVCodeInt - - - -
ARA.Goods/_STR_StoreGoods sgdVCodeInt - - - -
ARA.HR/_HR_Employment empVCodeInt - - - -
ARA.HR/_HR_EmploymentEducation eedVCodeInt - eedVCodeInt empVCodeInt eedempVCodeInt
ARA.HR/_HR_EmploymentInterview einVCodeInt - einVCodeInt prsVCodeInt einempVCodeInt
ARA.HR/_HR_EmploymentTrainingCourse etcVCodeInt - etcVCodeInt empVCodeInt etcempVCodeInt
ARA.HR/_HR_EmploymentWorkHistory ewhVCodeInt - ewhVCodeInt empVCodeInt ewhempVCodeInt
ARA.HR/_HR_EvalExtraPerson orgVCodeInt - - - -
ARA.HR/_HR_Evaluation orgVCodeInt - - - -
ARA.HR/_HR_JobAds jadVCodeInt - - - -
ARA.HR/_HR_JobAdsEmployment jaeVCodeInt - - - jaeempVCodeInt/jaejajVCodeInt
ARA.HR/_HR_JobAdsJob jajVCodeInt - jajVCodeInt jadVCodeInt jajjadVCodeInt
ARA.HR/_HR_OrgChart orgVCodeInt - - - -
ARA.HR/_HR_PersonAddress padVCodeInt - padVCodeInt prsVCodeInt padprsVCodeInt
ARA.HR/_HR_PersonData prsVCodeInt prdVCodeInt - - -
ARA.HR/_HR_PersonEducation pedVCodeInt - pedVCodeInt prsVCodeInt pedprsVCodeInt
ARA.HR/_HR_PersonOrgChart pocVCodeInt - - - pocprsVCodeInt
ARA.HR/_HR_PersonTrainingCourse ptcVCodeInt - ptcVCodeInt prsVCodeInt ptcprsVCodeInt
ARA.HR/_HR_PersonWorkHistory pwhVCodeInt - pwhVCodeInt prsVCodeInt pwhprsVCodeInt
ARA.HR/_HR_PersonWorkStatus pwsVCodeInt - pwsVCodeInt prsVCodeInt pwsprsVCodeInt
ARA.Learning/_Classes clsVCodeInt - - - -
ARA.Learning/_Contracts cntVCodeInt - - - -
ARA.Learning/_CostDef cstVCodeInt - - - -
ARA.Learning/_CourseCosts csdVCodeInt - crsVCode - -
ARA.Learning/_CourseLessonDegrees cldcrlVCodeInt - - - -
ARA.Learning/_CourseLessonEvalutions cleVCodeInt - crlVCode - -
ARA.Learning/_CourseLessons crlVCodeInt - - - -
ARA.Learning/_CourseSessions tcpVCodeInt - cssVCodeInt - -
ARA.Learning/_Courses crsVCodeInt - - - -
ARA.Learning/_EvalutionDef evlVCodeInt - clsVCodeInt - -
ARA.Learning/_EvalutionValues cleVCodeInt - cleVCode - -
ARA.Learning/_OrgCategories catVCodeInt - - - -
ARA.Learning/_Organizations orgVCodeInt - clsVCodeInt - -
ARA.Learning/_PersonPresentation prpcssVCodeInt - crlVCodeInt regVCodeInt -
ARA.Learning/_Persons prsVCodeInt - - - -
ARA.Learning/_Registeration regVCodeInt - crsVCodeInt crlVCodeInt -
ARA.Learning/_Requesters rqsVCodeInt - - - -
ARA.Learning/_Teacher tchVCodeInt - - - -
ARA.Learning/_TeacherActivities teaVCodeInt - - - -
ARA.Learning/_TeacherEducations tedVCodeInt - - - -
ARA.TPM/_TPB_Coding_Contact cntVCodeInt - - - -
ARA.TPM/_TPB_Coding_InstType intVCodeInt - - - -
ARA.TPM/_TPB_Coding_Location locVCodeInt - - - -
ARA.TPM/_TPB_DelayCause dlcVCodeInt - - - -
ARA.TPM/_TPB_JobCard jbcVCodeInt - - - -
ARA.TPM/_TPB_JobCardCheckList jblVCodeInt - jbsVCodeInt jbcVCodeInt jbljbcVCodeInt
ARA.TPM/_TPB_JobCardInfo jbiVCodeInt - iniVCodeInt insVCodeInt jbijbcVCodeInt
ARA.TPM/_TPB_JobCardPeriod jbpVCodeInt - jbpVCodeInt jbcVCodeInt jbpjbcVCodeInt
ARA.TPM/_TPB_JobCardSubSeq jbsVCodeInt - jbsVCodeInt jbcVCodeInt jbsjbcVCodeIntMaster
ARA.TPM/_TPB_JobCardWage jcwVCodeInt - jcwVCodeInt jbcVCodeInt jcwjbcVCodeInt
ARA.TPM/_TPB_LogSheetType lstVCodeInt - - - -
ARA.TPM/_TPB_Skill sklVCodeInt - - - -
ARA.TPM/_TPB_Workstation wksVCodeInt - - - -
ARA.TPM/_TPM_Failure rcpVCodeInt - - - -
ARA.TPM/_TPM_InstData indVCodeInt - - - -
ARA.TPM/_TPM_InstEvent ievVCodeInt - ievVCodeInt insVCodeInt ievinsVCodeInt
ARA.TPM/_TPM_InstInfo iniVCodeInt - iniVCodeInt insVCodeInt iniinsVCodeInt
ARA.TPM/_TPM_InstLogSheet ilsVCodeInt - - - -
ARA.TPM/_TPM_InstStop istVCodeInt - istVCodeInt insVCodeInt istinsVCodeInt
ARA.TPM/_TPM_InstWorkSheet iwsVCodeInt - strVCodeInt - -
ARA.TPM/_TPM_Reception rcpVCodeInt - - - -
ARA.TPM/_TPM_Repairman rpmVCodeInt - - - -
ARA.TPM/_TPM_WorkOrder wooVCodeInt - - - -
ARA.TPM/_TPM_WorkOrderPart wopVCodeInt - wopVCodeInt wooVCodeInt wopwooVCodeInt
ARA.TPM/_TPM_WorkOrderWage wowVCodeInt - wowVCodeInt wooVCodeInt wowwooVCodeInt
IGS.Chicken/_ActivityBLL actVCodeInt - - - -
IGS.Chicken/_BuyBLL buyVCodeInt - - - -
IGS.Chicken/_ContactBLL cntVCodeInt - - - -
IGS.Chicken/_CostTypeBLL cttVCodeInt - - - -
IGS.Chicken/_CycleBLL cycVCodeInt - - - -
IGS.Chicken/_CycleSalonBLL cycVCodeInt csaVCodeInt csaVCodeInt csacycVCodeInt csacycVCodeInt
IGS.Chicken/_DailyUsageBLL dluVCodeInt - actVCodeInt - -
IGS.Chicken/_DailyUsageDetailsBLL dudVCodeInt - dudVCodeInt duddluVCodeInt duddluVCodeInt
IGS.Chicken/_FatalityBLL fltVCodeInt - - - -
IGS.Chicken/_JirehBLL jirVCodeInt - - - -
IGS.Chicken/_JirehCostBLL jctVCodeInt - jctVCodeInt jctjirVCodeInt jctjirVCodeInt
IGS.Chicken/_PandoraDevicesBLL panVCodeInt - - - -
IGS.Chicken/_PandoraDevicesSensorsBLL pdsVCodeInt - pdsVCodeInt pdspanVCodeInt pdspanVCodeInt
IGS.Chicken/_ReadySMSBLL rsmVCodeInt - - - -
IGS.Chicken/_RemainingEndOfCycleBLL recVCodeInt - - - -
IGS.Chicken/_SaleBLL sleVCodeInt - - - -
IGS.Chicken/_SaveCycleSanavatBLL scscycNumberInt scsVCodeInt actVCodeInt - -
IGS.Chicken/_UnitBLL untVCodeInt - - - -
IGS.Chicken/_WeightRegisterationBLL wrgVCodeInt - - - -
IGS.Chicken/_WorkersActivityBLL wacVCodeInt - actVCodeInt - -
IGS.Chicken/_WorkersBLL worVCodeInt - - - -
IGS.Chicken/_WorkersLeaveBLL levVcodeInt levVCodeInt levVCodeInt levworVCodeInt levworVCodeInt
IGS.Chicken/_WorkersSalaryBLL wsaVCodeInt - wsaVCodeInt wsaworVCodeInt wsaworVCodeInt
IGS.Ostrich/_OST_CostType cttVCodeInt - strVCodeInt - -
IGS.Ostrich/_OST_Diet ditVCodeInt - strVCodeInt - -
IGS.Ostrich/_OST_DietDetail ddlVCodeInt - ddlVCodeInt ditVCodeInt ddlditVCodeInt
IGS.Ostrich/_OST_Egg eggVCodeInt - strVCodeInt - -
IGS.Ostrich/_OST_Food fodVCodeInt - strVCodeInt - -
IGS.Ostrich/_OST_FoodDetail fddVCodeInt - fddVCodeInt fodVCodeInt fddfodVCodeInt
IGS.Ostrich/_OST_Incubator incVCodeInt - strVCodeInt - -
IGS.Ostrich/_OST_MeatType mttVCodeInt - strVCodeInt - -
IGS.Ostrich/_OST_Ostrich ostVCodeInt - - - -
IGS.Ostrich/_OST_OstrichDetail odtVCodeInt - odtVCodeInt ostVCodeInt -
IGS.Ostrich/_OST_OstrichSaleDetail osdVCodeInt - osdVCodeInt ostVCodeInt -
IGS.Ostrich/_OST_PAN panVCodeInt - strVCodeInt - -
""";

    /** path, selector function, selector columns (first = code). */
    static final String SELECTORS = """
ARA.APM/_APM_Group ComboBoxValues grpVCodeInt,grpNameStr
ARA.APM/_APM_User ComboBoxValues_Paging usrVCodeInt,usrInfoStr,usrMobileStr
ARA.Accounting/_ACC_Category ComboBoxValues catVCodeInt,name
ARA.Accounting/_ACC_Check ComboBoxValues chkVCodeInt,name
ARA.Accounting/_ACC_Contact ComboBoxValues_Paging cntVCodeInt,cntNameStr,cntCodeStr
ARA.Accounting/_ACC_GoodsInfo ComboBoxValues_Paging gdsVCodeInt,name
ARA.Accounting/_ACC_GoodsInfo ComboBoxValuesNotExists_Paging gdsVCodeInt,name
ARA.Accounting/_ACC_GoodsInfo ComboBoxValues_Paging_WithSalePrice gdsVCodeInt,name,UnitPrice,UnitPriceDiscount
ARA.Accounting/_ACC_GoodsInfo GroupComboBoxValues gotVCodeInt,nameStr
ARA.Accounting/_ACC_Payment ComboBoxValues payVCodeInt,name
ARA.Accounting/_ACC_Wage ComboBoxValues_Paging wagVCodeInt,name
ARA.Accounting/_ACC_Wage ComboBoxValues_Paging_WithSalePrice wagVCodeInt,name,UnitPrice,UnitPriceDiscount
ARA.Coding/_Coding_Contact ComboBoxValues_Paging cntVCodeInt,cntNameStr,cntCodeStr
ARA.Coding/_Coding_GoodsCat ComboBoxValues gotVCodeInt,nameStr
ARA.Coding/_Coding_InstCat ComboBoxValues incVCodeInt,incName
ARA.Coding/_Coding_InstType ComboBoxValues intVCodeInt,nameStr
ARA.Coding/_Coding_LocationCat ComboBoxValues lotVCodeInt,nameStr
ARA.DMS/_DMS_Category ComboBoxValues catVCodeInt,catNameStr
ARA.DMS/_DMS_CategoryGroupAccess GroupComboBoxValues grpVCodeInt,grpNameStr
ARA.DMS/_DMS_CategoryUserAccess UserComboBoxValues usrVCodeInt,usrInfoStr
ARA.Goods/_STR_Store UserComboBoxValues usrVCodeInt,n
ARA.Goods/_STR_Store ComboBoxValues strVCodeInt,strNameStr
ARA.Goods/_STR_StoreGoods ComboBoxValues_Paging sgdVCodeInt,gdsCodeStr,gdsNameStr,sgdInvFlt
ARA.Goods/_STR_StoreGoods ComboBoxValuesHasInvAndStore sgdVCodeInt,strNameStr
ARA.Goods/_STR_StoreGoods ComboBoxValuesHasInv_Paging sgdVCodeInt,name,sgdInvFlt
ARA.Goods/_STR_StoreGoods GoodsComboBoxValues_Paging gdsVCodeInt,name
ARA.Goods/_STR_StoreGoods GroupComboBoxValues gotVCodeInt,nameStr
ARA.TPM/_TPB_Coding_Contact ComboBoxValues_Paging cntVCodeInt,cntNameStr,cntCodeStr
ARA.TPM/_TPB_Coding_InstCat ComboBoxValues incVCodeInt,incName
ARA.TPM/_TPB_Coding_InstType ComboBoxValues_JobcardPeriod jbpVCodeInt,nameStr
ARA.TPM/_TPB_Coding_InstType ComboBoxValues_Jobcard jbcVCodeInt,nameStr
ARA.TPM/_TPB_Coding_InstType ComboBoxValues intVCodeInt,nameStr
ARA.TPM/_TPB_Coding_Location ComboBoxValues locVCodeInt,nameStr
ARA.TPM/_TPB_DelayCause ComboBoxValues dlcVCodeInt,nameStr
ARA.TPM/_TPB_JobCard ComboBoxValues_Paging jbcVCodeInt,nameStr
ARA.TPM/_TPB_JobCardPeriod ComboBoxValues jbpVCodeInt,nameStr
ARA.TPM/_TPB_JobCardWage ComboBoxValuesGoods wagVCodeInt,nameStr
ARA.TPM/_TPB_LogSheetType ComboBoxValues lstVCodeInt,nameStr
ARA.TPM/_TPB_Skill ComboBoxValues sklVCodeInt,sklName
ARA.TPM/_TPB_Workstation ComboBoxValues wksVCodeInt,wksName
ARA.TPM/_TPM_InstData ComboBoxValuesByType insVCodeInt,nameStr
ARA.TPM/_TPM_InstData ComboBoxValues_Paging insVCodeInt,nameStr,intNameStr
ARA.TPM/_TPM_InstData ComboBoxValuesNotExists_Paging insVCodeInt,nameStr,intNameStr
ARA.TPM/_TPM_MainClass UserComboBoxValues usrVCodeInt,n
ARA.TPM/_TPM_Reception ComboBoxValues rcpVCodeInt,nameStr
ARA.TPM/_TPM_Repairman ComboBoxValuesPerson_Paging prsVCodeInt,nameStr
ARA.TPM/_TPM_Repairman ComboBoxValues rpmVCodeInt,nameStr
ARA.TPM/_TPM_WorkOrder GetContractorComboBoxValues cntVCodeInt,cntNameStr
ARA.TPM/_TPM_WorkOrder GetPeriodComboBoxValues jbpVCodeInt,jbpNameStr
ARA.TPM/_TPM_WorkOrder GetRemainedWorkOrders wooVCodeInt,nameStr
ARA.TPM/_TPM_WorkOrderPart ComboBoxValues_Parts gdsVCodeInt,gdsNameStr
IGS.Chicken/_ActivityBLL GetComboboxValues code,nameStr
IGS.Chicken/_ContactBLL FillGridSelector code,nameStr
IGS.Chicken/_CostTypeBLL GetComboboxValues code,nameStr
IGS.Chicken/_JirehBLL GetComboboxValues code,nameStr
IGS.Chicken/_UnitBLL GetComboboxValues code,nameStr
IGS.Chicken/_WorkersBLL GetComboboxValues code,nameStr
IGS.Ostrich/_OST_CostType ComboBoxValues cttVCodeInt,cttNameStr
IGS.Ostrich/_OST_Diet ComboBoxValues ditVCodeInt,ditNameStr
IGS.Ostrich/_OST_Egg ComboBoxValues eggVCodeInt,name
IGS.Ostrich/_OST_Incubator ComboBoxValues incVCodeInt,incNameStr
IGS.Ostrich/_OST_MeatType ComboBoxValues mttVCodeInt,mttNameStr
IGS.Ostrich/_OST_Ostrich ComboBoxValuesFree ostVCodeInt,name
IGS.Ostrich/_OST_Ostrich ComboBoxValuesByPan ostVCodeInt,name
IGS.Ostrich/_OST_OstrichSaleDetail Customer_ComboBoxValues_Paging cntVCodeInt,cntNameStr,cntCodeStr
IGS.Ostrich/_OST_PAN ComboBoxValues_Mahd panVCodeInt,panNameStr,panCodeInt
IGS.Ostrich/_OST_PAN ComboBoxValues panVCodeInt,panNameStr,panCodeInt
IGS.Chicken/_ContactBLL FillGridSelector code,nameStr
""";

    /** Read-only views of another module's table: they share its rows. */
    static final String[][] ALIASES = {
            {"ARA.TPM/_TPB_Coding_Location", "ARA.Coding/_Coding_Location"},
            {"ARA.TPM/_TPB_Coding_InstType", "ARA.Coding/_Coding_InstType"},
            {"ARA.TPM/_TPB_Coding_InstCat", "ARA.Coding/_Coding_InstCat"},
            {"ARA.TPM/_TPB_Coding_Contact", "ARA.Coding/_Coding_Contact"},
            {"ARA.Accounting/_ACC_Contact", "ARA.Coding/_Coding_Contact"},
            {"ARA.Accounting/_ACC_Wage", "ARA.Coding/_Coding_Wage"},
    };

    final String key, viewKey, fillOwn, fillMaster;
    final String[] masters;

    private Meta(String[] p) {
        key = p[1];
        viewKey = dash(p[2]);
        fillOwn = dash(p[3]);
        fillMaster = dash(p[4]);
        masters = p[5].equals("-") ? null : p[5].split("/");
    }

    private static String dash(String s) {
        return s.equals("-") ? null : s;
    }

    static final Map<String, Meta> BY_PATH = new HashMap<>();
    static final Map<String, String[]> COLUMNS = new HashMap<>();
    static final Map<String, String> ALIAS = new HashMap<>();

    static {
        for (String line : KEYS.split("\n")) {
            String[] p = line.trim().split(" ");
            if (p.length == 6) BY_PATH.put(p[0], new Meta(p));
        }
        for (String line : SELECTORS.split("\n")) {
            String[] p = line.trim().split(" ");
            if (p.length == 3) COLUMNS.put(p[0] + "/" + p[1].toLowerCase(), p[2].split(","));
        }
        for (String[] a : ALIASES) ALIAS.put(a[0], a[1]);
    }

    /** Selector columns of a call, also for its _Count partner; null when unknown. */
    static String[] columns(String path, String fn) {
        String f = fn.toLowerCase();
        for (String c : new String[]{f, f.replace("_count", "_paging"), f.replace("_count", "")}) {
            String[] cols = COLUMNS.get(path + "/" + c);
            if (cols != null) return cols;
        }
        return null;
    }
}
