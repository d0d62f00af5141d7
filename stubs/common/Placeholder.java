package common;

/** Stand-in for kotlin-reflect's empty marker objects (internal): one shared instance stands for "nothing". */
public final class Placeholder {
}
