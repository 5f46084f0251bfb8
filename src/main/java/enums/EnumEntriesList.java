/*
 * A list view over an enum's constants array that answers membership and index queries in constant
 * time, using each constant's ordinal as its position instead of scanning.
 */
package enums;

import java.io.Serializable;

import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

final class EnumEntriesList extends kotlin.collections.AbstractList implements EnumEntries, Serializable {
	private final Enum[] entries;

	public EnumEntriesList(final Enum[] entries) {
		this.entries = entries;
	}

	@Override
	public int getSize() {
		return this.entries.length;
	}

	public boolean containsElement(final Enum element) {
		// This assumes entries[i] has ordinal i; a constant of another enum whose ordinal falls
		// outside the array, or lands on a different entry, gives false.
		return ArraysKt.getOrNull(this.entries, element.ordinal()) == element;
	}

	@Override
	public final boolean contains(final Object element) {
		if (element instanceof Enum) {
			return this.containsElement((Enum)element);
		}
		return false;
	}

	@Override
	public Enum get(final int index) {
		Companion.checkElementIndex$kotlin_stdlib(index, this.entries.length);
		return this.entries[index];
	}

	public int ordinalIndexOf(final Enum element) {
		final int ordinal = element.ordinal();
		return ArraysKt.getOrNull(this.entries, ordinal) == element ? ordinal : -1;
	}

	public int indexOfElement(final Enum element) {
		return this.indexOf(element);
	}

	@Override
	public final int indexOf(final Object element) {
		if (element instanceof Enum) {
			return this.ordinalIndexOf((Enum)element);
		}
		return -1;
	}

	@Override
	public final int lastIndexOf(final Object element) {
		if (element instanceof Enum) {
			// An enum constant appears at most once, so its last index equals its first.
			return this.indexOfElement((Enum)element);
		}
		return -1;
	}

}
