/*
 * Checks that EnumEntriesList exposes an enum's constants as a list in ordinal order, with lookups
 * by index and by value, and that values of another type or another enum are never found.
 */
package enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EnumEntriesListTest {
	private final EnumEntriesList list = new EnumEntriesList(TimeUnit.values());

	@Test
	public void listsTheConstantsInOrdinalOrder() {
		assertEquals(7, this.list.size());
		assertEquals(TimeUnit.SECONDS, this.list.get(3));
		assertTrue(this.list.contains(TimeUnit.DAYS));
		assertEquals(6, this.list.indexOf(TimeUnit.DAYS));
		assertEquals(6, this.list.lastIndexOf(TimeUnit.DAYS));
		assertThrows(IndexOutOfBoundsException.class, () -> this.list.get(7));
	}

	@Test
	public void findsNoOtherValue() {
		// A constant of a different enum and a constant's name as a string must both miss.
		for (final Object other : new Object[]{Thread.State.NEW, "DAYS"}) {
			assertFalse(this.list.contains(other));
			assertEquals(-1, this.list.indexOf(other));
			assertEquals(-1, this.list.lastIndexOf(other));
		}
	}
}
