/*
 * Wires the personnel master form to the ARA_HR_BIZ_HR_PersonData service: each Get* override
 * forwards a grid, count, export, insert, update, delete or find request to a static service call
 * together with the caller's WSCallback. The constructor turns the numeric permission list into
 * FormAccess flags and registers three buttons. Each button opens an insert dialog with its own
 * view and posts through its own service method: insert, insertFull or insertAllRemained. After a
 * post, one callback alerts, refreshes the list and closes the dialog, while the other only
 * refreshes. Opening a record for update builds an araUpdateView whose six sub-forms are keyed on
 * that record's prdprsVCodeInt.
 */
package ara.hr.view;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import ara.hr.svc.ARA_HR_BIZ_HR_PersonData;
import ara.hr.svc.VIEW_HR_PersonData;
import ara.utils.DialogCallback;
import ara.utils.R;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraDialog;
import ara.utils.view.AraButton;
import ara.utils.view.AraUpdateView;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class HR_PersonData  extends VIEW_HR_PersonData
{
	/**
	 * Used only by the Excel and PDF exports, which hand it on to the service.
	 */
	Context context;
	
	public HR_PersonData(List<Integer> perms, Context context )
	{
		super();
		this.context = context;
		
		// A flag is added only when its code is in perms, so an empty list leaves FormAccess with
		// none of the three flags; e.g. perms [701101, 701103] gives InsertPerm and DeletePerm but
		// no UpdatePerm.
		Boolean allowEdit = Tools.Contains(perms, 701102);
		if( Tools.Contains(perms, 701101) == true ) FormAccess.add("InsertPerm");
		if( allowEdit == true ) FormAccess.add("UpdatePerm");
		if( Tools.Contains(perms, 701103) == true ) FormAccess.add("DeletePerm");
		
		// super() has already run, so assigning a new list here means these three buttons replace
		// whatever list the base constructor set.
		PerFormButtons = new ArrayList<>();		
		// Each button pairs a title with an icon; its OnClick decides which insert view the dialog
		// shows and which service method posts the data.
		PerFormButtons.add(new btnInsertRecord( "\u067e\u0631\u0633\u0646\u0644 \u062c\u062f\u06cc\u062f", R.drawable.abc_ic_ab_back_material )) ;		
		PerFormButtons.add(new btnInsertRecordFull( "\u067e\u0631\u0633\u0646\u0644 \u062c\u062f\u06cc\u062f(\u06a9\u0627\u0645\u0644)", R.drawable.ic_add_new )) ;		
		PerFormButtons.add(new btnInsertAllRemained( "\u0627\u0641\u0632\u0648\u062f\u0646 \u0647\u0645\u0647 \u067e\u0631\u0633\u0646\u0644 \u0645\u0627\u0646\u062f\u0647", R.drawable.ic_add_new )) ;		
	}
	/**
	 * The filter object p is forwarded unchanged, and the grid call also passes its key, paging
	 * and sort values straight through.
	 */
	public void GetCount(Object p, WSCallback callback){ ARA_HR_BIZ_HR_PersonData.GetCount( p, callback, 0, true ); }
	public void GetFillGrid( int key, int startIndex, int pageSize, String sort, Object p, WSCallback callback){ ARA_HR_BIZ_HR_PersonData.FillGrid( key, p, startIndex, pageSize, sort, callback, 0, true ); }
	/**
	 * Export columns are read from GetFormView() at call time, so the Excel and PDF exports use
	 * the same form definition as the grid.
	 */
	public void GetExcel( String sort, Object p, WSCallback callback){ ARA_HR_BIZ_HR_PersonData.FillGrid_Excel( p, sort, Tools.GetColumns( GetFormView() ), callback, context ); }
	public void GetPDF( String sort, Object p, WSCallback callback){ ARA_HR_BIZ_HR_PersonData.FillGrid_PDF( p, sort, Tools.GetColumns( GetFormView() ), callback, context ); }		
	public void GetInsert(JSONObject o, WSCallback callback){ ARA_HR_BIZ_HR_PersonData.insert( o, callback, 0, false ); } 
	/**
	 * Only code[0] is sent, so the array must hold at least one element or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	public void GetDelete( Long[] code, WSCallback callback){ ARA_HR_BIZ_HR_PersonData.delete(code[0], callback ); }	
	/**
	 * Find reuses FillGrid with the record code as key, no filter, zero start and page size and an
	 * empty sort.
	 */
	public void GetFind(int code, WSCallback callback){ ARA_HR_BIZ_HR_PersonData.FillGrid( code, null, 0, 0, "", callback, 0, true ); }	
	public void GetUpdate(int code, JSONObject o, WSCallback callback){ ARA_HR_BIZ_HR_PersonData.update( code, o, callback ); }	
	/**
	 * A new view is built for each record, so its sub-forms are bound to that record's person
	 * code.
	 */
	public AraUpdateView GetUpdateView( int code, JSONObject o ) { return new araUpdateView( code, o ); }	

	// Refreshes the list but keeps the dialog open for the next record
	private class callbackAfterInsertAndNext extends WSCallback
	    {
	        DialogInterface dialog;

	        public callbackAfterInsertAndNext(Context cntx,DialogInterface dialog) 
	        {
	        	super(cntx, "\u062b\u0628\u062a \u0631\u06a9\u0648\u0631\u062f \u062c\u062f\u06cc\u062f");
	        	this.dialog = dialog; 
	        }

	        public void onSuccess(Object res) 
	        {
	            // The refresh goes through the outer form's araBasicForm, so the grid picks up the
	            // new row while the dialog stays up for another entry.
	            HR_PersonData.this.araBasicForm.RefreshList(true);            	            
	        }        
	    }
	/**
	 * Callback for the plain OK path: on success it shows the server reply, refreshes the grid and
	 * then closes the dialog it was given.
	 */
	private class callbackAfterInsert extends WSCallback
	    {
	        DialogInterface dialog;

	        public callbackAfterInsert(Context cntx,DialogInterface dialog) 
	        {
	        	super(cntx, "\u062b\u0628\u062a \u0631\u06a9\u0648\u0631\u062f \u062c\u062f\u06cc\u062f");
	        	this.dialog = dialog; 
	        }

	        public void onSuccess(Object res) 
	        {
	        	// res.toString() is called first, so a null result throws here and neither the
	        	// refresh nor the dismiss runs.
	        	Tools.Alert(res.toString()); 
	            HR_PersonData.this.araBasicForm.RefreshList(true);            	
	            // Dismissing is the last step, so the dialog closes only after the alert and the
	            // refresh have been issued.
	            dialog.dismiss();
	        }        
	    }

	/**
	 * Plain insert button: the dialog uses GetInsertView and both handlers post through insert.
	 */
	private class btnInsertRecord extends AraButton
	    {
	        public btnInsertRecord(String title, int imageId)
	        {
	            Title = title;
	            ImageId = imageId;
	        }
	        public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) 
	        {
	            // The first handler posts and closes the dialog via callbackAfterInsert; the
	            // second posts and leaves the dialog open via callbackAfterInsertAndNext.
	            AraDialog.ShowDialog_Insert(sysa, "\u067e\u0631\u0633\u0646\u0644 \u062c\u062f\u06cc\u062f", VIEW_HR_PersonData.GetInsertView(), new callbackOnDialogOkClick_Insert(), new callbackOnDialogOkClick_InsertAndNext());
	        }

	        public class callbackOnDialogOkClick_Insert extends DialogCallback
	        {
	            public void onSuccess( Context cntx, Object o, DialogInterface dialog ) 
	            {
	                // o is the data collected by the dialog; the dialog is passed into the
	                // callback so that it can be dismissed after a successful insert.
	                ARA_HR_BIZ_HR_PersonData.insert( o, new callbackAfterInsert(cntx, dialog), 0, false);	              	
	            }    
	        }	     
	        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback
	        {
	            public void onSuccess( Context cntx, Object o, DialogInterface dialog ) 
	            {
		               ARA_HR_BIZ_HR_PersonData.insert( o, new callbackAfterInsertAndNext(cntx, dialog), 0, false);	              	
	            }    
	        }	      
	    	    }	  
	
	
	/**
	 * Same flow as btnInsertRecord, but with the full insert view and insertFull on the service.
	 */
	private class btnInsertRecordFull extends AraButton
	    {
	        public btnInsertRecordFull(String title, int imageId)
	        {
	            Title = title;
	            ImageId = imageId;
	        }
	        public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) 
	        {
	            AraDialog.ShowDialog_Insert(sysa, "\u067e\u0631\u0633\u0646\u0644 \u062c\u062f\u06cc\u062f(\u06a9\u0627\u0645\u0644)", VIEW_HR_PersonData.GetInsertViewFull(), new callbackOnDialogOkClick_Insert(), new callbackOnDialogOkClick_InsertAndNext());
	        }

	        public class callbackOnDialogOkClick_Insert extends DialogCallback
	        {
	            public void onSuccess( Context cntx, Object o, DialogInterface dialog ) 
	            {
	                ARA_HR_BIZ_HR_PersonData.insertFull( o, new callbackAfterInsert(cntx, dialog), 0, false);	              	
	            }    
	        }	     
	        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback
	        {
	            public void onSuccess( Context cntx, Object o, DialogInterface dialog ) 
	            {
		               ARA_HR_BIZ_HR_PersonData.insertFull( o, new callbackAfterInsertAndNext(cntx, dialog), 0, false);	              	
	            }    
	        }	      
	    	    }	  
	
	
	/**
	 * Same flow again, using GetInsertViewAllRemained and insertAllRemained.
	 */
	private class btnInsertAllRemained extends AraButton
	    {
	        public btnInsertAllRemained(String title, int imageId)
	        {
	            Title = title;
	            ImageId = imageId;
	        }
	        public void OnClick(SysActivity sysa, Fragment fa, int code, WSCallback callback) 
	        {
	            AraDialog.ShowDialog_Insert(sysa, "\u0627\u0641\u0632\u0648\u062f\u0646 \u0647\u0645\u0647 \u067e\u0631\u0633\u0646\u0644 \u0645\u0627\u0646\u062f\u0647", VIEW_HR_PersonData.GetInsertViewAllRemained(), new callbackOnDialogOkClick_Insert(), new callbackOnDialogOkClick_InsertAndNext());
	        }

	        public class callbackOnDialogOkClick_Insert extends DialogCallback
	        {
	            public void onSuccess( Context cntx, Object o, DialogInterface dialog ) 
	            {
	                ARA_HR_BIZ_HR_PersonData.insertAllRemained( o, new callbackAfterInsert(cntx, dialog), 0, false);	              	
	            }    
	        }	     
	        public class callbackOnDialogOkClick_InsertAndNext extends DialogCallback
	        {
	            public void onSuccess( Context cntx, Object o, DialogInterface dialog ) 
	            {
		               ARA_HR_BIZ_HR_PersonData.insertAllRemained( o, new callbackAfterInsertAndNext(cntx, dialog), 0, false);	              	
	            }    
	        }	      
	    	    }	  
	
	
	/**
	 * Update view for one record: reuses the master form view and attaches the person's six
	 * sub-forms.
	 */
	private class araUpdateView extends AraUpdateView
	    {
	        public araUpdateView( int code, JSONObject o )
	        {
	        	FormView = HR_PersonData.this.GetFormView();
	        	Subs = new ArrayList<>();

	    		// Sub-forms get insert, update and delete rights only when the master form has
	    		// UpdatePerm, so holding 701101 or 701103 alone grants nothing to them.
	    		Boolean allowEdit = HR_PersonData.this.FormAccess.contains("UpdatePerm");
	    		// The person code is read from the record JSON under prdprsVCodeInt, and each
	    		// sub-form filters its grid by it.
	    		int prsVCodeInt = Tools.GetValueI( o, "prdprsVCodeInt" );
	    		
                // The order of these adds sets the order of the sub-forms in Subs.
                Subs.add(new HR_PersonAddress( prsVCodeInt, allowEdit ));    
                Subs.add(new HR_PersonEducation( prsVCodeInt, allowEdit ));
                Subs.add(new HR_PersonOrgChart( prsVCodeInt, allowEdit ));
                Subs.add(new HR_PersonTrainingCourse( prsVCodeInt, allowEdit ));
                Subs.add(new HR_PersonWorkHistory( prsVCodeInt, allowEdit ));
                Subs.add(new HR_PersonWorkStatus( prsVCodeInt, allowEdit ));
                
	        }
	    }
}
