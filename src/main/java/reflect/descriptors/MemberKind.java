package reflect.descriptors;

/**
 * Kind of callable member that a descriptor lookup refers to.
 */
public enum MemberKind {
    // Kiểu hàm
    FUNCTION,

    // Kiểu thuộc tính
    PROPERTY,

    // Kiểu getter của thuộc tính
    PROPERTY_GETTER,

    // Kiểu setter của thuộc tính
    PROPERTY_SETTER;
}
