/*
 * Stores the table name passed to the constructor and returns it from a(); the other arguments go
 * to the superclass.
 */
package com.gt.android.app.location;

public class TableNameQuery extends com.raizlabs.a.a.a.b_2 {

	private String tableName;

	public TableNameQuery(String tableName, com.raizlabs.android.dbflow.config.c_2 dbConf, com.raizlabs.android.dbflow.f.a.e_2 queryListener) {
		super(dbConf, queryListener);
		this.tableName = tableName;
	}

	@Override
	protected String a() {
		return tableName;
	}

}
