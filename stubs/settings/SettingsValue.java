package settings;

/** Stand-in for kotlin-reflect's JavaResolverSettings (internal); only the type is used. */
public interface SettingsValue {
}
