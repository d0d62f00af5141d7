package names;

/** Stand-in for kotlin-reflect's ClassId (internal): a package name and a class name in it. */
public final class NameKey implements ClassIdInfo {
    public final FqNameHolder packageFqName;
    public final SimpleName relativeName;

    public NameKey(FqNameHolder packageFqName, SimpleName relativeName) {
        this.packageFqName = packageFqName;
        this.relativeName = relativeName;
    }

    public FqNameHolder asQualifiedName() {
        return new FqNameHolder(packageFqName.asString() + "." + relativeName.asString());
    }

}
