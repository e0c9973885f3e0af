package com.google.android.apps.travel.onthego.libs.contentproviders;

import android.database.sqlite.SQLiteDatabase;

/**
 * SchemaMigration interface used for DB migrations.
 */
public interface SchemaMigration {

    /**
     * Implementations make their schema changes directly on the database passed in.
     */
    public void apply(SQLiteDatabase db);

}
