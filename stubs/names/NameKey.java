package names;

/** Stand-in for kotlin-reflect's ClassId (internal): a package name and a class name in it. */
public final class NameKey implements ClassIdInfo {
    public final FqNameHolder packageFqName;
    public final SimpleName relativeName;

    public NameKey(FqNameHolder packageFqName, SimpleName relativeName) {
        this.packageFqName = packageFqName;
        this.relativeName = relativeName;
    }

    /** The id of a top-level class by its fully qualified name. */
    public static NameKey topLevel(FqNameHolder fqName) {
        String name = fqName.asString();
        int dot = name.lastIndexOf('.');
        return new NameKey(new FqNameHolder(dot < 0 ? "" : name.substring(0, dot)), SimpleName.of(name.substring(dot + 1)));
    }

    /**
     * A root package yields a leading dot; ClassId returns the bare name then.
     */
    public FqNameHolder asQualifiedName() {
        return new FqNameHolder(packageFqName.asString() + "." + relativeName.asString());
    }

}
