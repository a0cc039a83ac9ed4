// Stand-in for the serialization library's descriptor of a structure's elements.
package descriptors;

public interface ElementDescriptor {
    boolean isOptional(int index);

    ElementDescriptor elementAt(int index);

    boolean isNullable();
}
