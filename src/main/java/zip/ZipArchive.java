package zip;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.util.ArrayList;
import java.util.List;

import zipmodel.ZipEntry2;

/**
 * A zip archive (zip4j), with its entries and whole-archive extraction under the names its callers use.
 */
public class ZipArchive extends ZipFile {

    public ZipArchive(String zipFile) {
        super(zipFile);
    }

    public List<ZipEntry2> getEntries() throws ZipException {
        List<ZipEntry2> entries = new ArrayList<>();
        for (FileHeader header : getFileHeaders()) {
            entries.add(new ZipEntry2(header));
        }
        return entries;
    }

    public void extract(String destinationPath) throws ZipException {
        extractAll(destinationPath);
    }
}
