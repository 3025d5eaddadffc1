package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import strings.StringDecoder;

public class ShortcutButtonDao extends AbstractDao<ShortcutButton, Long> {

    public static final String TABLENAME = StringDecoder.decode("", "");

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, StringDecoder.decode("", ""), true, StringDecoder.decode("", ""));

        public static final Property JobId = new Property(1, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property JobTitle = new Property(2, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property ButtonText = new Property(3, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property ButtonSize = new Property(4, Integer.TYPE, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property ButtonAlpha = new Property(5, Integer.TYPE, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property PositionX = new Property(6, Float.TYPE, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property PositionY = new Property(7, Float.TYPE, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property CreateTime = new Property(8, Long.TYPE, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property ButtonColor = new Property(9, Integer.TYPE, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property VisiblePackageName = new Property(10, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property ClickAction = new Property(11, Integer.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property UnifiedStyle = new Property(12, Boolean.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property PauseSize = new Property(13, Integer.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property PauseAlpha = new Property(14, Integer.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property PauseColor = new Property(15, Integer.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property RunSize = new Property(16, Integer.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property RunAlpha = new Property(17, Integer.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

        public static final Property RunColor = new Property(18, Integer.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));

    }

    public ShortcutButtonDao(DaoConfig config) {
        super(config);
    }

    public ShortcutButtonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String str2;
        String sb2 = StringDecoder.decode("", "");
        if (ifNotExists) {
            str2 = StringDecoder.decode("", "");
        } else {
            str2 = "";
        }
        db.execSQL(new StringBuilder().append(sb2).append(str2).append(StringDecoder.decode("", "")).toString());
    }

    public static void dropTable(Database db, boolean ifExists) {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        if (ifExists) {
            str = StringDecoder.decode("", "");
        } else {
            str = "";
        }
        sb.append(str);
        sb.append(StringDecoder.decode("", ""));
        db.execSQL(sb.toString());
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final void bindValues(DatabaseStatement stmt, ShortcutButton entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(2, jobId);
        }
        String jobTitle = entity.getJobTitle();
        if (jobTitle != null) {
            stmt.bindString(3, jobTitle);
        }
        String buttonText = entity.getButtonText();
        if (buttonText != null) {
            stmt.bindString(4, buttonText);
        }
        stmt.bindLong(5, entity.getButtonSize());
        stmt.bindLong(6, entity.getButtonAlpha());
        stmt.bindDouble(7, entity.getPositionX());
        stmt.bindDouble(8, entity.getPositionY());
        stmt.bindLong(9, entity.getCreateTime());
        stmt.bindLong(10, entity.getButtonColor());
        String visiblePackageName = entity.getVisiblePackageName();
        if (visiblePackageName != null) {
            stmt.bindString(11, visiblePackageName);
        }
        Integer clickAction = entity.getClickAction();
        if (clickAction != null) {
            stmt.bindLong(12, clickAction.intValue());
        }
        Boolean unifiedStyle = entity.getUnifiedStyle();
        if (unifiedStyle != null) {
            long longValue = 0;
            if (unifiedStyle.booleanValue()) {
                longValue = 1;
            }
            stmt.bindLong(13, longValue);
        }
        Integer pauseSize = entity.getPauseSize();
        if (pauseSize != null) {
            stmt.bindLong(14, pauseSize.intValue());
        }
        Integer pauseAlpha = entity.getPauseAlpha();
        if (pauseAlpha != null) {
            stmt.bindLong(15, pauseAlpha.intValue());
        }
        Integer pauseColor = entity.getPauseColor();
        if (pauseColor != null) {
            stmt.bindLong(16, pauseColor.intValue());
        }
        Integer runSize = entity.getRunSize();
        if (runSize != null) {
            stmt.bindLong(17, runSize.intValue());
        }
        Integer runAlpha = entity.getRunAlpha();
        if (runAlpha != null) {
            stmt.bindLong(18, runAlpha.intValue());
        }
        Integer runColor = entity.getRunColor();
        if (runColor != null) {
            stmt.bindLong(19, runColor.intValue());
        }
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final void bindValues(SQLiteStatement stmt, ShortcutButton entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(2, jobId);
        }
        String jobTitle = entity.getJobTitle();
        if (jobTitle != null) {
            stmt.bindString(3, jobTitle);
        }
        String buttonText = entity.getButtonText();
        if (buttonText != null) {
            stmt.bindString(4, buttonText);
        }
        stmt.bindLong(5, entity.getButtonSize());
        stmt.bindLong(6, entity.getButtonAlpha());
        stmt.bindDouble(7, entity.getPositionX());
        stmt.bindDouble(8, entity.getPositionY());
        stmt.bindLong(9, entity.getCreateTime());
        stmt.bindLong(10, entity.getButtonColor());
        String visiblePackageName = entity.getVisiblePackageName();
        if (visiblePackageName != null) {
            stmt.bindString(11, visiblePackageName);
        }
        Integer clickAction = entity.getClickAction();
        if (clickAction != null) {
            stmt.bindLong(12, clickAction.intValue());
        }
        Boolean unifiedStyle = entity.getUnifiedStyle();
        if (unifiedStyle != null) {
            long longValue = 0;
            if (unifiedStyle.booleanValue()) {
                longValue = 1;
            }
            stmt.bindLong(13, longValue);
        }
        Integer pauseSize = entity.getPauseSize();
        if (pauseSize != null) {
            stmt.bindLong(14, pauseSize.intValue());
        }
        Integer pauseAlpha = entity.getPauseAlpha();
        if (pauseAlpha != null) {
            stmt.bindLong(15, pauseAlpha.intValue());
        }
        Integer pauseColor = entity.getPauseColor();
        if (pauseColor != null) {
            stmt.bindLong(16, pauseColor.intValue());
        }
        Integer runSize = entity.getRunSize();
        if (runSize != null) {
            stmt.bindLong(17, runSize.intValue());
        }
        Integer runAlpha = entity.getRunAlpha();
        if (runAlpha != null) {
            stmt.bindLong(18, runAlpha.intValue());
        }
        Integer runColor = entity.getRunColor();
        if (runColor != null) {
            stmt.bindLong(19, runColor.intValue());
        }
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public ShortcutButton readEntity(Cursor cursor, int offset) {
        int i = offset + 0;
        Integer runColor = null;
        Long id = cursor.isNull(i) ? null : Long.valueOf(cursor.getLong(i));
        int i2 = offset + 1;
        Long jobId = cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2));
        int i3 = offset + 2;
        String jobTitle = cursor.isNull(i3) ? null : cursor.getString(i3);
        int i4 = offset + 3;
        String buttonText = cursor.isNull(i4) ? null : cursor.getString(i4);
        int buttonSize = cursor.getInt(offset + 4);
        int buttonAlpha = cursor.getInt(offset + 5);
        float positionX = cursor.getFloat(offset + 6);
        float positionY = cursor.getFloat(offset + 7);
        long createTime = cursor.getLong(offset + 8);
        int buttonColor = cursor.getInt(offset + 9);
        int i8 = offset + 10;
        String visiblePackageName = cursor.isNull(i8) ? null : cursor.getString(i8);
        int i9 = offset + 11;
        Integer clickAction = cursor.isNull(i9) ? null : Integer.valueOf(cursor.getInt(i9));
        int i10 = offset + 12;
        Boolean unifiedStyle = cursor.isNull(i10) ? null : Boolean.valueOf(cursor.getShort(i10) != 0);
        int i11 = offset + 13;
        Integer pauseSize = cursor.isNull(i11) ? null : Integer.valueOf(cursor.getInt(i11));
        int i12 = offset + 14;
        Integer pauseAlpha = cursor.isNull(i12) ? null : Integer.valueOf(cursor.getInt(i12));
        int i13 = offset + 15;
        Integer pauseColor = cursor.isNull(i13) ? null : Integer.valueOf(cursor.getInt(i13));
        int i14 = offset + 16;
        Integer runSize = cursor.isNull(i14) ? null : Integer.valueOf(cursor.getInt(i14));
        int i15 = offset + 17;
        Integer runAlpha = cursor.isNull(i15) ? null : Integer.valueOf(cursor.getInt(i15));
        int i16 = offset + 18;
        if (!cursor.isNull(i16)) {
            runColor = Integer.valueOf(cursor.getInt(i16));
        }
        return new ShortcutButton(id, jobId, jobTitle, buttonText, buttonSize, buttonAlpha, positionX, positionY, createTime, buttonColor, visiblePackageName, clickAction, unifiedStyle, pauseSize, pauseAlpha, pauseColor, runSize, runAlpha, runColor);
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public void readEntity(Cursor cursor, ShortcutButton entity, int offset) {
        int i = offset + 0;
        Integer runColor = null;
        entity.setId(cursor.isNull(i) ? null : Long.valueOf(cursor.getLong(i)));
        int i2 = offset + 1;
        entity.setJobId(cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2)));
        int i3 = offset + 2;
        entity.setJobTitle(cursor.isNull(i3) ? null : cursor.getString(i3));
        int i4 = offset + 3;
        entity.setButtonText(cursor.isNull(i4) ? null : cursor.getString(i4));
        entity.setButtonSize(cursor.getInt(offset + 4));
        entity.setButtonAlpha(cursor.getInt(offset + 5));
        entity.setPositionX(cursor.getFloat(offset + 6));
        entity.setPositionY(cursor.getFloat(offset + 7));
        entity.setCreateTime(cursor.getLong(offset + 8));
        entity.setButtonColor(cursor.getInt(offset + 9));
        int i5 = offset + 10;
        entity.setVisiblePackageName(cursor.isNull(i5) ? null : cursor.getString(i5));
        int i6 = offset + 11;
        entity.setClickAction(cursor.isNull(i6) ? null : Integer.valueOf(cursor.getInt(i6)));
        int i7 = offset + 12;
        entity.setUnifiedStyle(cursor.isNull(i7) ? null : Boolean.valueOf(cursor.getShort(i7) != 0));
        int i8 = offset + 13;
        entity.setPauseSize(cursor.isNull(i8) ? null : Integer.valueOf(cursor.getInt(i8)));
        int i9 = offset + 14;
        entity.setPauseAlpha(cursor.isNull(i9) ? null : Integer.valueOf(cursor.getInt(i9)));
        int i10 = offset + 15;
        entity.setPauseColor(cursor.isNull(i10) ? null : Integer.valueOf(cursor.getInt(i10)));
        int i11 = offset + 16;
        entity.setRunSize(cursor.isNull(i11) ? null : Integer.valueOf(cursor.getInt(i11)));
        int i12 = offset + 17;
        entity.setRunAlpha(cursor.isNull(i12) ? null : Integer.valueOf(cursor.getInt(i12)));
        int i13 = offset + 18;
        if (!cursor.isNull(i13)) {
            runColor = Integer.valueOf(cursor.getInt(i13));
        }
        entity.setRunColor(runColor);
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public Long readKey(Cursor cursor, int offset) {
        int i = offset + 0;
        if (cursor.isNull(i)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(i));
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public final Long updateKeyAfterInsert(ShortcutButton entity, long rowId) {
        entity.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public Long getKey(ShortcutButton entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    @Override // org.greenrobot.greendao.AbstractDao
    public boolean hasKey(ShortcutButton entity) {
        return entity.getId() != null;
    }
}
