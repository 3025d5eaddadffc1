package helper.objects;

// The text of one name/value entry that ObjectHelper.ToStringHelper lists; it is kept as it is built.
final class ExitInfoFormatter {

    static String format(String entry) {
        return entry;
    }
}
