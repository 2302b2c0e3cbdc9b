/*
 * Maps UserThirdAppOrderDao objects to rows of a seven-column table keyed by an autoincrement _id.
 * Compared with the app-info table, it adds URL and a DELETABLE flag stored as an integer 0 or 1.
 * bindValues fills slots 1 to 7 in column order, and readEntity reads the same columns from a
 * cursor offset, so the Properties ordinals, the CREATE TABLE statement and both methods must list
 * the columns in one order. String slots go through ThirdAppInfoDaoDao's null-skipping helper, and
 * after an insert the row id is copied into the entity.
 */
package com.wyk.greendaodemo.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dradador.wjfw.module.home.bean.UserThirdAppOrderDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_THIRD_APP_ORDER_DAO", written by hand in the form the greenDAO generator
 * gives. Rows come back in insertion order.
 */
public class UserThirdAppOrderDaoDao extends AbstractDao<UserThirdAppOrderDao, Long> {

    public static final String TABLENAME = "USER_THIRD_APP_ORDER_DAO";

    /**
     * Properties of entity UserThirdAppOrderDao; greenDAO reads the columns from here.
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
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property StartPage = new Property(5, String.class, "startPage", false, "START_PAGE");
        public final static Property Deletable = new Property(6, boolean.class, "deletable", false, "DELETABLE");
    }

    public UserThirdAppOrderDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // APP_ID and DELETABLE are NOT NULL to match their primitive fields; the text columns
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_THIRD_APP_ORDER_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"APP_ID\" INTEGER NOT NULL ," +
                "\"TITLE\" TEXT," +
                "\"ICON\" TEXT," +
                "\"URL\" TEXT," +
                "\"START_PAGE\" TEXT," +
                "\"DELETABLE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_THIRD_APP_ORDER_DAO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserThirdAppOrderDao entity) {
        // Clearing first makes slots skipped for a null id or null string bind NULL, not a value
        // from an earlier entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns the next autoincrement id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAppId());
        // The helper skips null strings, leaving those slots NULL after clearBindings.
        ThirdAppInfoDaoDao.bindString(stmt, 3, entity.getTitle());
        ThirdAppInfoDaoDao.bindString(stmt, 4, entity.getIcon());
        ThirdAppInfoDaoDao.bindString(stmt, 5, entity.getUrl());
        ThirdAppInfoDaoDao.bindString(stmt, 6, entity.getStartPage());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(7, entity.getDeletable() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserThirdAppOrderDao entity) {
        // Wraps the Android statement and delegates, so both statement types bind the same way.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL, not 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UserThirdAppOrderDao readEntity(Cursor cursor, int offset) {
        UserThirdAppOrderDao entity = new UserThirdAppOrderDao();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserThirdAppOrderDao entity, int offset) {
        // Columns are read at offset + 0 to + 6 in table order; with offset 0, URL comes from
        // cursor column 4.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setAppId(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStartPage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any nonzero value reads as true: a stored 1 gives true and 0 gives false.
        entity.setDeletable(cursor.getShort(offset + 6) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserThirdAppOrderDao entity, long rowId) {
        // The insert's row id becomes the entity's id, so an update right after the insert targets
        // that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserThirdAppOrderDao entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UserThirdAppOrderDao entity) {
        // Unlike getKey, this dereferences the entity, so it must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO write changed fields of a loaded entity back with update.
        return true;
    }
}
