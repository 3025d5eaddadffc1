package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.quarerel.wxautojiafujinderen.model.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    // Keeps the user's data: only the tables that an older schema lacks are created.
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
