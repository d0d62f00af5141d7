package names;

/** Stand-in for kotlin-reflect's FqName (internal, no served public form): a dotted fully qualified name. */
public final class FqNameHolder {
    private final String fqName;

    public FqNameHolder(String fqName) {
        this.fqName = fqName;
    }

    public String asString() {
        return fqName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FqNameHolder && fqName.equals(((FqNameHolder) o).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
