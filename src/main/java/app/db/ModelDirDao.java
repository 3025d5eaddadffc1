package app.db;

import com.quarerel.wxautojiafujinderen.model.ModelDir;

import java.util.List;

public class ModelDirDao {

    public List<ModelDir> getModelDirs(int type) {
        return new DbManager().listModelDirs(type);
    }
}
