package com.quarerel.wxautojiafujinderen.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import strings.StringDecoder;

public class JobInfoDao extends AbstractDao<JobInfo, Long> {

    public static final String TABLENAME = StringDecoder.decode("", "");

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringDecoder.decode("", ""), true, StringDecoder.decode("", ""));
        public final static Property JobId = new Property(1, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Type = new Property(2, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Des = new Property(3, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property TimeType = new Property(4, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Dealy = new Property(5, double.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property MaxDealy = new Property(6, double.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property CycleNum = new Property(7, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Left = new Property(8, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Top = new Property(9, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Right = new Property(10, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Bottom = new Property(11, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Toleft = new Property(12, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Totop = new Property(13, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Toright = new Property(14, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Tobottom = new Property(15, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ClickX = new Property(16, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ClickY = new Property(17, float.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property TargetPackage = new Property(18, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property StepName = new Property(19, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ClassName = new Property(20, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ClassId = new Property(21, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Text = new Property(22, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property PackageName = new Property(23, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ContentDescription = new Property(24, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property IsScrollable = new Property(25, boolean.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property IsLongClickable = new Property(26, boolean.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property IsClickable = new Property(27, boolean.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Duration = new Property(28, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Idx = new Property(29, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Randomnum = new Property(30, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property Texttype = new Property(31, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ConditionType = new Property(32, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property ConditionCyc = new Property(33, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property OtherConditions = new Property(34, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property UseType = new Property(35, int.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property DesOne = new Property(36, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property DesTwo = new Property(37, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property DesThree = new Property(38, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property DesFour = new Property(39, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property DesFive = new Property(40, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property DesSex = new Property(41, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumOne = new Property(42, Integer.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumTwo = new Property(43, Integer.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumThree = new Property(44, Integer.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumFour = new Property(45, Integer.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumFive = new Property(46, Integer.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumSex = new Property(47, Integer.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumLongOne = new Property(48, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumLongTwo = new Property(49, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumLongThree = new Property(50, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumLongFour = new Property(51, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumLongFive = new Property(52, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property NumLongSex = new Property(53, Long.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property StepInterceptConfig = new Property(54, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
        public final static Property MultiActionConfig = new Property(55, String.class, StringDecoder.decode("", ""), false, StringDecoder.decode("", ""));
    }


    public JobInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public JobInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? StringDecoder.decode("", "") : "";
        db.execSQL(StringDecoder.decode("", "") + constraint + StringDecoder.decode("", ""));
    }

    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = StringDecoder.decode("", "") + (ifExists ? StringDecoder.decode("", "") : "") + StringDecoder.decode("", "");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, JobInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(2, jobId);
        }
        stmt.bindLong(3, entity.getType());

        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(4, des);
        }
        stmt.bindLong(5, entity.getTimeType());
        stmt.bindDouble(6, entity.getDealy());
        stmt.bindDouble(7, entity.getMaxDealy());
        stmt.bindLong(8, entity.getCycleNum());
        stmt.bindDouble(9, entity.getLeft());
        stmt.bindDouble(10, entity.getTop());
        stmt.bindDouble(11, entity.getRight());
        stmt.bindDouble(12, entity.getBottom());
        stmt.bindDouble(13, entity.getToleft());
        stmt.bindDouble(14, entity.getTotop());
        stmt.bindDouble(15, entity.getToright());
        stmt.bindDouble(16, entity.getTobottom());
        stmt.bindDouble(17, entity.getClickX());
        stmt.bindDouble(18, entity.getClickY());

        String targetPackage = entity.getTargetPackage();
        if (targetPackage != null) {
            stmt.bindString(19, targetPackage);
        }

        String stepName = entity.getStepName();
        if (stepName != null) {
            stmt.bindString(20, stepName);
        }

        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(21, className);
        }

        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(22, classId);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(23, text);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(24, packageName);
        }

        String contentDescription = entity.getContentDescription();
        if (contentDescription != null) {
            stmt.bindString(25, contentDescription);
        }
        stmt.bindLong(26, entity.getIsScrollable() ? 1L : 0L);
        stmt.bindLong(27, entity.getIsLongClickable() ? 1L: 0L);
        stmt.bindLong(28, entity.getIsClickable() ? 1L: 0L);

        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(29, duration);
        }
        stmt.bindLong(30, entity.getIdx());
        stmt.bindLong(31, entity.getRandomnum());
        stmt.bindLong(32, entity.getTexttype());
        stmt.bindLong(33, entity.getConditionType());
        stmt.bindLong(34, entity.getConditionCyc());

        String otherConditions = entity.getOtherConditions();
        if (otherConditions != null) {
            stmt.bindString(35, otherConditions);
        }
        stmt.bindLong(36, entity.getUseType());

        String desOne = entity.getDesOne();
        if (desOne != null) {
            stmt.bindString(37, desOne);
        }

        String desTwo = entity.getDesTwo();
        if (desTwo != null) {
            stmt.bindString(38, desTwo);
        }

        String desThree = entity.getDesThree();
        if (desThree != null) {
            stmt.bindString(39, desThree);
        }

        String desFour = entity.getDesFour();
        if (desFour != null) {
            stmt.bindString(40, desFour);
        }

        String desFive = entity.getDesFive();
        if (desFive != null) {
            stmt.bindString(41, desFive);
        }

        String desSex = entity.getDesSex();
        if (desSex != null) {
            stmt.bindString(42, desSex);
        }

        Integer numOne = entity.getNumOne();
        if (numOne != null) {
            stmt.bindLong(43, numOne);
        }

        Integer numTwo = entity.getNumTwo();
        if (numTwo != null) {
            stmt.bindLong(44, numTwo);
        }

        Integer numThree = entity.getNumThree();
        if (numThree != null) {
            stmt.bindLong(45, numThree);
        }

        Integer numFour = entity.getNumFour();
        if (numFour != null) {
            stmt.bindLong(46, numFour);
        }

        Integer numFive = entity.getNumFive();
        if (numFive != null) {
            stmt.bindLong(47, numFive);
        }

        Integer numSex = entity.getNumSex();
        if (numSex != null) {
            stmt.bindLong(48, numSex);
        }

        Long numLongOne = entity.getNumLongOne();
        if (numLongOne != null) {
            stmt.bindLong(49, numLongOne);
        }

        Long numLongTwo = entity.getNumLongTwo();
        if (numLongTwo != null) {
            stmt.bindLong(50, numLongTwo);
        }

        Long numLongThree = entity.getNumLongThree();
        if (numLongThree != null) {
            stmt.bindLong(51, numLongThree);
        }

        Long numLongFour = entity.getNumLongFour();
        if (numLongFour != null) {
            stmt.bindLong(52, numLongFour);
        }

        Long numLongFive = entity.getNumLongFive();
        if (numLongFive != null) {
            stmt.bindLong(53, numLongFive);
        }

        Long numLongSex = entity.getNumLongSex();
        if (numLongSex != null) {
            stmt.bindLong(54, numLongSex);
        }

        String stepInterceptConfig = entity.getStepInterceptConfig();
        if (stepInterceptConfig != null) {
            stmt.bindString(55, stepInterceptConfig);
        }

        String multiActionConfig = entity.getMultiActionConfig();
        if (multiActionConfig != null) {
            stmt.bindString(56, multiActionConfig);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, JobInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long jobId = entity.getJobId();
        if (jobId != null) {
            stmt.bindLong(2, jobId);
        }
        stmt.bindLong(3, entity.getType());

        String des = entity.getDes();
        if (des != null) {
            stmt.bindString(4, des);
        }
        stmt.bindLong(5, entity.getTimeType());
        stmt.bindDouble(6, entity.getDealy());
        stmt.bindDouble(7, entity.getMaxDealy());
        stmt.bindLong(8, entity.getCycleNum());
        stmt.bindDouble(9, entity.getLeft());
        stmt.bindDouble(10, entity.getTop());
        stmt.bindDouble(11, entity.getRight());
        stmt.bindDouble(12, entity.getBottom());
        stmt.bindDouble(13, entity.getToleft());
        stmt.bindDouble(14, entity.getTotop());
        stmt.bindDouble(15, entity.getToright());
        stmt.bindDouble(16, entity.getTobottom());
        stmt.bindDouble(17, entity.getClickX());
        stmt.bindDouble(18, entity.getClickY());

        String targetPackage = entity.getTargetPackage();
        if (targetPackage != null) {
            stmt.bindString(19, targetPackage);
        }

        String stepName = entity.getStepName();
        if (stepName != null) {
            stmt.bindString(20, stepName);
        }

        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(21, className);
        }

        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(22, classId);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(23, text);
        }

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(24, packageName);
        }

        String contentDescription = entity.getContentDescription();
        if (contentDescription != null) {
            stmt.bindString(25, contentDescription);
        }
        stmt.bindLong(26, entity.getIsScrollable() ? 1L: 0L);
        stmt.bindLong(27, entity.getIsLongClickable() ? 1L: 0L);
        stmt.bindLong(28, entity.getIsClickable() ? 1L: 0L);

        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(29, duration);
        }
        stmt.bindLong(30, entity.getIdx());
        stmt.bindLong(31, entity.getRandomnum());
        stmt.bindLong(32, entity.getTexttype());
        stmt.bindLong(33, entity.getConditionType());
        stmt.bindLong(34, entity.getConditionCyc());

        String otherConditions = entity.getOtherConditions();
        if (otherConditions != null) {
            stmt.bindString(35, otherConditions);
        }
        stmt.bindLong(36, entity.getUseType());

        String desOne = entity.getDesOne();
        if (desOne != null) {
            stmt.bindString(37, desOne);
        }

        String desTwo = entity.getDesTwo();
        if (desTwo != null) {
            stmt.bindString(38, desTwo);
        }

        String desThree = entity.getDesThree();
        if (desThree != null) {
            stmt.bindString(39, desThree);
        }

        String desFour = entity.getDesFour();
        if (desFour != null) {
            stmt.bindString(40, desFour);
        }

        String desFive = entity.getDesFive();
        if (desFive != null) {
            stmt.bindString(41, desFive);
        }

        String desSex = entity.getDesSex();
        if (desSex != null) {
            stmt.bindString(42, desSex);
        }

        Integer numOne = entity.getNumOne();
        if (numOne != null) {
            stmt.bindLong(43, numOne);
        }

        Integer numTwo = entity.getNumTwo();
        if (numTwo != null) {
            stmt.bindLong(44, numTwo);
        }

        Integer numThree = entity.getNumThree();
        if (numThree != null) {
            stmt.bindLong(45, numThree);
        }

        Integer numFour = entity.getNumFour();
        if (numFour != null) {
            stmt.bindLong(46, numFour);
        }

        Integer numFive = entity.getNumFive();
        if (numFive != null) {
            stmt.bindLong(47, numFive);
        }

        Integer numSex = entity.getNumSex();
        if (numSex != null) {
            stmt.bindLong(48, numSex);
        }

        Long numLongOne = entity.getNumLongOne();
        if (numLongOne != null) {
            stmt.bindLong(49, numLongOne);
        }

        Long numLongTwo = entity.getNumLongTwo();
        if (numLongTwo != null) {
            stmt.bindLong(50, numLongTwo);
        }

        Long numLongThree = entity.getNumLongThree();
        if (numLongThree != null) {
            stmt.bindLong(51, numLongThree);
        }

        Long numLongFour = entity.getNumLongFour();
        if (numLongFour != null) {
            stmt.bindLong(52, numLongFour);
        }

        Long numLongFive = entity.getNumLongFive();
        if (numLongFive != null) {
            stmt.bindLong(53, numLongFive);
        }

        Long numLongSex = entity.getNumLongSex();
        if (numLongSex != null) {
            stmt.bindLong(54, numLongSex);
        }

        String stepInterceptConfig = entity.getStepInterceptConfig();
        if (stepInterceptConfig != null) {
            stmt.bindString(55, stepInterceptConfig);
        }

        String multiActionConfig = entity.getMultiActionConfig();
        if (multiActionConfig != null) {
            stmt.bindString(56, multiActionConfig);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }


    @Override
    public JobInfo readEntity(Cursor cursor, int offset) {
        JobInfo entity = new JobInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // jobId
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // des
            cursor.getInt(offset + 4), // timeType
            cursor.getDouble(offset + 5), // dealy
            cursor.getDouble(offset + 6), // maxDealy
            cursor.getInt(offset + 7), // cycleNum
            cursor.getFloat(offset + 8), // left
            cursor.getFloat(offset + 9), // top
            cursor.getFloat(offset + 10), // right
            cursor.getFloat(offset + 11), // bottom
            cursor.getFloat(offset + 12), // toleft
            cursor.getFloat(offset + 13), // totop
            cursor.getFloat(offset + 14), // toright
            cursor.getFloat(offset + 15), // tobottom
            cursor.getFloat(offset + 16), // clickX
            cursor.getFloat(offset + 17), // clickY
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // targetPackage
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // stepName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // className
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // classId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // text
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // packageName
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // contentDescription
            cursor.getShort(offset + 25) != 0, // isScrollable
            cursor.getShort(offset + 26) != 0, // isLongClickable
            cursor.getShort(offset + 27) != 0, // isClickable
            cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28), // duration
            cursor.getInt(offset + 29), // idx
            cursor.getInt(offset + 30), // randomnum
            cursor.getInt(offset + 31), // texttype
            cursor.getInt(offset + 32), // conditionType
            cursor.getInt(offset + 33), // conditionCyc
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // otherConditions
            cursor.getInt(offset + 35), // useType
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // desOne
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // desTwo
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // desThree
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // desFour
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // desFive
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // desSex
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // numOne
            cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43), // numTwo
            cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44), // numThree
            cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45), // numFour
            cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46), // numFive
            cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47), // numSex
            cursor.isNull(offset + 48) ? null : cursor.getLong(offset + 48), // numLongOne
            cursor.isNull(offset + 49) ? null : cursor.getLong(offset + 49), // numLongTwo
            cursor.isNull(offset + 50) ? null : cursor.getLong(offset + 50), // numLongThree
            cursor.isNull(offset + 51) ? null : cursor.getLong(offset + 51), // numLongFour
            cursor.isNull(offset + 52) ? null : cursor.getLong(offset + 52), // numLongFive
            cursor.isNull(offset + 53) ? null : cursor.getLong(offset + 53), // numLongSex
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // stepInterceptConfig
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55) // multiActionConfig
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JobInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJobId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setDes(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimeType(cursor.getInt(offset + 4));
        entity.setDealy(cursor.getDouble(offset + 5));
        entity.setMaxDealy(cursor.getDouble(offset + 6));
        entity.setCycleNum(cursor.getInt(offset + 7));
        entity.setLeft(cursor.getFloat(offset + 8));
        entity.setTop(cursor.getFloat(offset + 9));
        entity.setRight(cursor.getFloat(offset + 10));
        entity.setBottom(cursor.getFloat(offset + 11));
        entity.setToleft(cursor.getFloat(offset + 12));
        entity.setTotop(cursor.getFloat(offset + 13));
        entity.setToright(cursor.getFloat(offset + 14));
        entity.setTobottom(cursor.getFloat(offset + 15));
        entity.setClickX(cursor.getFloat(offset + 16));
        entity.setClickY(cursor.getFloat(offset + 17));
        entity.setTargetPackage(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setStepName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setClassName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setClassId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setText(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPackageName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setContentDescription(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsScrollable(cursor.getShort(offset + 25) != 0);
        entity.setIsLongClickable(cursor.getShort(offset + 26) != 0);
        entity.setIsClickable(cursor.getShort(offset + 27) != 0);
        entity.setDuration(cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28));
        entity.setIdx(cursor.getInt(offset + 29));
        entity.setRandomnum(cursor.getInt(offset + 30));
        entity.setTexttype(cursor.getInt(offset + 31));
        entity.setConditionType(cursor.getInt(offset + 32));
        entity.setConditionCyc(cursor.getInt(offset + 33));
        entity.setOtherConditions(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setUseType(cursor.getInt(offset + 35));
        entity.setDesOne(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setDesTwo(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setDesThree(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setDesFour(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setDesFive(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setDesSex(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setNumOne(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        entity.setNumTwo(cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43));
        entity.setNumThree(cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44));
        entity.setNumFour(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
        entity.setNumFive(cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46));
        entity.setNumSex(cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47));
        entity.setNumLongOne(cursor.isNull(offset + 48) ? null : cursor.getLong(offset + 48));
        entity.setNumLongTwo(cursor.isNull(offset + 49) ? null : cursor.getLong(offset + 49));
        entity.setNumLongThree(cursor.isNull(offset + 50) ? null : cursor.getLong(offset + 50));
        entity.setNumLongFour(cursor.isNull(offset + 51) ? null : cursor.getLong(offset + 51));
        entity.setNumLongFive(cursor.isNull(offset + 52) ? null : cursor.getLong(offset + 52));
        entity.setNumLongSex(cursor.isNull(offset + 53) ? null : cursor.getLong(offset + 53));
        entity.setStepInterceptConfig(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setMultiActionConfig(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
     }

    @Override
    public final Long updateKeyAfterInsert(JobInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JobInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JobInfo entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
