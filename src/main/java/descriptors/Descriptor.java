/*
 * Describes a serial entity by name, kind, inline and nullable flags, and gives per-element names,
 * indexes, optionality, annotations and nested descriptors, looked up by element index.
 */
package descriptors;

import java.util.List;

/**
 * Descriptor of a serial entity and its elements.
 */
public interface Descriptor {

    public String getSerialName();

    public Kind getKind();

    public int size();

    public String getElementName(int index);

    public int getElementIndex(String name);

    public boolean isElementOptional(int index);

    public List getElementAnnotations(int index);

    public Descriptor getElementDescriptor(int index);

    public List getAnnotations();

    public boolean isInline();

    public boolean isNullable();
}
