/*
 * Named negative integer error codes, from -2 to -34, covering token, captcha, login, message,
 * access, date, chat and file failures, each name carrying its number.
 */
package ara.utils;

public class AraConstants {

    /**
     * Numbering starts at -2 and skips -5 and -6, so these do not form a contiguous range; compare
     * against the named constants instead of looping over bounds.
     */
    public static final int ReZoError_002_TokenExpired = -2;
    public static final int ReZoError_003_TokenIsEmpty = -3;
    public static final int ReZoError_004_TokenIsInvalid = -4;
    public static final int ReZoError_007_CaptchaError = -7;
    public static final int ReZoError_008_InvalidMessage = -8;
    public static final int ReZoError_009_LoginSMSOnly = -9;
    public static final int ReZoError_010_LoginEmailOnly = -10;
    public static final int ReZoError_011_LoginError = -11;
    public static final int ReZoError_012_LastPasswordError = -12;
    /**
     * The empty-token code (-3) and the empty-authorization code (-13) are separate values, so
     * code that checks for a missing credential must test both.
     */
    public static final int ReZoError_013_AuthorizationIsEmpty = -13;
    public static final int ReZoError_014_InvalidEmptyValue = -14;
    public static final int ReZoError_015_InvalidSystemCode = -15;
    public static final int ReZoError_016_DocIdIsEmpty = -16;
    public static final int ReZoError_017_RecieverIsEmpty = -17;
    public static final int ReZoError_018_AccessError = -18;
    public static final int ReZoError_019_InvalidDateRange = -19;
    public static final int ReZoError_020_InvalidExpireDate = -20;
    public static final int ReZoError_021_DeleteRecieversFirst = -21;
    public static final int ReZoError_022_CantDeleteMessage = -22;
    public static final int ReZoError_023_CantEditMessage = -23;
    public static final int ReZoError_024_CantEditMessage2 = -24;
    public static final int ReZoError_025_InvalidUsernamePassword = -25;
    public static final int ReZoError_026_DeleteConflict = -26;
    public static final int ReZoError_027_MessageNotExists = -27;
    public static final int ReZoError_028_RefreshTokenMissUse = -28;
    /**
     * Every value is a static final int set from a literal, so each is a compile-time constant and
     * can be used as a case label in a switch.
     */
    public static final int ReZoError_029_CannotInsertDuplicateKey = -29;
    public static final int ReZoError_030_CannotAccessToViewLocationInfo = -30;
    public static final int ReZoError_031_ChatInvalidMember = -31;
    public static final int ReZoError_032_ChatOnlyAdminCanUnregister = -32;
    public static final int ReZoError_033_ChatOnlyAdminCanRegister = -33;
    public static final int ReZoError_034_EmptyFile = -34;
}
