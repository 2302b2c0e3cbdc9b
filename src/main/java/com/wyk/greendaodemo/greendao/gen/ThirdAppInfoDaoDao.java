/*
 * Maps ThirdAppInfoDao objects to rows of a six-column table keyed by an autoincrement _id.
 * bindValues writes an entity's fields into statement slots 1 to 6 in column order. readEntity
 * reads them back from a cursor at the same positions counted from an offset. So the Properties
 * ordinals, the CREATE TABLE column order and both methods must stay in step, or values land in
 * the wrong fields. After an insert, the new row id is written back into the entity so later
 * updates and deletes find the row by key.
 */
package com.wyk.greendaodemo.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dradador.wjfw.module.home.bean.ThirdAppInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "THIRD_APP_INFO_DAO", written by hand in the form the greenDAO generator gives.
 */
public class ThirdAppInfoDaoDao extends AbstractDao<ThirdAppInfoDao, Long> {

    public static final String TABLENAME = "THIRD_APP_INFO_DAO";

    /**
     * Properties of entity ThirdAppInfoDao; greenDAO reads the columns from here.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position, one less than its bind slot; Id is the only
         * primary-key property and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AppId = new Property(1, int.class, "appId", false, "APP_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Icon = new Property(3, String.class, "icon", false, "ICON");
        public final static Property StartPage = new Property(4, String.class, "startPage", false, "START_PAGE");
        public final static Property Install = new Property(5, String.class, "install", false, "INSTALL");
    }

    public ThirdAppInfoDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE, which fails if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // APP_ID is NOT NULL to match the primitive int; the text columns accept NULL because the
        // string fields may be null.
        db.execSQL("CREATE TABLE " + constraint + "\"THIRD_APP_INFO_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"APP_ID\" INTEGER NOT NULL ," +
                "\"TITLE\" TEXT," +
                "\"ICON\" TEXT," +
                "\"START_PAGE\" TEXT," +
                "\"INSTALL\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"THIRD_APP_INFO_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ThirdAppInfoDao entity) {
        // This method leaves a slot unbound for a null id or null string; clearing first makes
        // such slots bind NULL rather than a value left from an earlier entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite picks the next autoincrement id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAppId());
        bindString(stmt, 3, entity.getTitle());
        bindString(stmt, 4, entity.getIcon());
        bindString(stmt, 5, entity.getStartPage());
        bindString(stmt, 6, entity.getInstall());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ThirdAppInfoDao entity) {
        // The Android-statement overload wraps and delegates, so both statement types bind the
        // same way.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Shared with UserThirdAppOrderDaoDao; a null value is skipped, so the slot stays NULL after
     * clearBindings.
     */
    static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL, not 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ThirdAppInfoDao readEntity(Cursor cursor, int offset) {
        ThirdAppInfoDao entity = new ThirdAppInfoDao();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ThirdAppInfoDao entity, int offset) {
        // Columns are read at offset + 0 to + 5 in table order; with offset 0, TITLE comes from
        // cursor column 2.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        // No null check, since APP_ID is NOT NULL.
        entity.setAppId(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartPage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInstall(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(ThirdAppInfoDao entity, long rowId) {
        // The insert's row id becomes the entity's id; the first insert into an empty table gives
        // 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ThirdAppInfoDao entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ThirdAppInfoDao entity) {
        // Unlike getKey, this dereferences the entity, so it must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO write changed fields of a loaded entity back with update.
        return true;
    }
}
