/*
 * Lists the members read from proto messages. Constructors come from a class container, properties
 * and functions from a descriptor, type aliases and supertypes are resolved against a name table,
 * and nested class names come from a container. The variants that take a MemberMessage also take a
 * MemberKind, which selects function, property, getter or setter. All results are non-null raw
 * collections, so element types are not fixed by this contract.
 */
package reflect.descriptors;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import messages.MemberMessage;
import meta.NameTable;
import proto.ProtoAlias;
import proto.ProtoCallable;
import proto.ProtoConstructor;
import proto.ProtoParameter;
import proto.ProtoType;

public interface MemberProvider {
    @NotNull
    public List getConstructors(@NotNull ClassContainer container,
                                @NotNull ProtoConstructor proto);

    @NotNull
    public List getProperties(@NotNull DescriptorBase descriptor,
                              @NotNull ProtoCallable proto);

    @NotNull
    public List getFunctions(@NotNull DescriptorBase descriptor,
                             @NotNull ProtoCallable proto);

    /**
     * The kind argument narrows the request to one MemberKind value.
     */
    @NotNull
    public List getPropertiesFor(@NotNull DescriptorBase descriptor,
                                 @NotNull MemberMessage message,
                                 @NotNull MemberKind kind);

    @NotNull
    public ArrayList getTypeAliases(@NotNull ProtoAlias proto,
                                    @NotNull NameTable nameTable);

    @NotNull
    public ArrayList getSupertypes(@NotNull ProtoType proto,
                                   @NotNull NameTable nameTable);

    @NotNull
    public ArrayList getNestedClassNames(@NotNull ClassContainer container);

    @NotNull
    public List getFunctionsFor(@NotNull DescriptorBase descriptor,
                                @NotNull MemberMessage message,
                                @NotNull MemberKind kind);

    /**
     * Adds an integer index and a parameter proto to the message and kind used by the other
     * lookups.
     */
    @NotNull
    public List getIndexedMembers(@NotNull DescriptorBase descriptor,
                                  @NotNull MemberMessage message,
                                  @NotNull MemberKind kind,
                                  int index,
                                  @NotNull ProtoParameter parameter);
}
