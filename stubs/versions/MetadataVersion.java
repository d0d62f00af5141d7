package versions;

/** Stand-in for kotlin-reflect's JvmMetadataVersion (internal): a dotted version such as 1.9.0. */
public final class MetadataVersion {
    private final int[] numbers;

    public MetadataVersion(int... numbers) {
        this.numbers = numbers;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int n : numbers) {
            if (sb.length() > 0) sb.append('.');
            sb.append(n);
        }
        return sb.toString();
    }
}
