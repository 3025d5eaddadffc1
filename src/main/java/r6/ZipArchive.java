package r6;

/**
 * A zip archive (zip4j); see {@link zip.ZipArchive}.
 */
public class ZipArchive extends zip.ZipArchive {

    public ZipArchive(String zipFile) {
        super(zipFile);
    }
}
