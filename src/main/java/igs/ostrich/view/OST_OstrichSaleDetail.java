package igs.ostrich.view;

import ara.utils.ws.WSCallback;

import igs.ostrich.svc.IGS_Ostrich_BIZ_OST_OstrichSaleDetail;
import igs.ostrich.svc.VIEW_OST_OstrichSaleDetail;

import org.json.simple.JSONObject;

/**
 * Sale detail view built on VIEW_OST_OstrichSaleDetail
 */
public class OST_OstrichSaleDetail extends VIEW_OST_OstrichSaleDetail {
	
	/**
	 * Constructor of class. initialize all permissions for current form
	 *
	 * @param allowed if true has all access. if false has just select access
	 */
	public OST_OstrichSaleDetail(boolean allowed) {
		// When allowed is false this constructor adds no permissions to FormAccess.
		if (allowed) {
			FormAccess.add("InsertPerm");
			FormAccess.add("UpdatePerm");
			FormAccess.add("DeletePerm");
		}
	}
	
	/**
	 * Overrides for getting subGrid data from server
	 *
	 * @param key        field key passing to server
	 * @param masterCode value of MasterKey field passing to server
	 * @param callback   a callback to execute on response received of web service
	 */
	@Override
	public void GetFillSubGrid(int key, long masterCode, WSCallback callback) {
		// masterCode is narrowed to int, so values beyond int range wrap around before reaching
		// the server.
		IGS_Ostrich_BIZ_OST_OstrichSaleDetail.FillGrid(key, (int) masterCode, callback, 0, true);
	}
	
	/**
	 * Overrides for inserting a new record to server
	 *
	 * @param o        new values of field to server
	 * @param callback callback to execute on response received of web service
	 */
	@Override
	public void GetInsert(JSONObject o, WSCallback callback) {
		IGS_Ostrich_BIZ_OST_OstrichSaleDetail.insert(o, callback, 0, false);
	}
	
	/**
	 * Overrides for updating an existing record to server
	 *
	 * @param code     primary key value of updated record
	 * @param o        new values of field to server
	 * @param callback callback to execute on response received of web service
	 */
	@Override
	public void GetUpdate(int code, JSONObject o, WSCallback callback) {
		IGS_Ostrich_BIZ_OST_OstrichSaleDetail.update(code, o, callback);
	}
	
	/**
	 * Overrides for deleting a record from server
	 *
	 * @param code     array of primary key values of deleted records
	 * @param callback callback to execute on response received of web service
	 */
	@Override
	public void GetDelete(Long[] code, WSCallback callback) {
		IGS_Ostrich_BIZ_OST_OstrichSaleDetail.delete(code, callback);
	}
	
	/**
	 * Overrides for finding a record on server
	 *
	 * @param key1     field key passing to server
	 * @param key2     master key value, not sent to server
	 * @param callback callback to execute on response received of web service
	 */
	@Override
	public void GetFind(int key1, long key2, WSCallback callback) {
		// The lookup depends on key1 alone, so rows with the same key1 under different masters
		// resolve to one record.
		IGS_Ostrich_BIZ_OST_OstrichSaleDetail.Find(key1, callback, 0, true);
	}
}
