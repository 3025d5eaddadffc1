package zipmodel;

import net.lingala.zip4j.model.FileHeader;

/**
 * One entry of a zip archive.
 */
public class ZipEntry2 {
    private final FileHeader header;

    public ZipEntry2(FileHeader header) {
        this.header = header;
    }

    public String getName() {
        return header.getFileName();
    }
}
