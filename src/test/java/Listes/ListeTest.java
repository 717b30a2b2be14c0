/*
 * Tests Liste through its public calls: building from arrays, adding, replacing and removing by
 * position, typed reads, concatenation, membership, equality across integers and decimals,
 * cloning, ListException cases, and a lone element ignoring list calls.
 */
package Listes;

import static org.junit.Assert.*;

import org.junit.Test;

public class ListeTest
{
	// [1, 2, 2.5, mot, true] : un élément de chaque type
	private Liste melange()
	{
		Liste l = new Liste(new int[] {1, 2});
		l.lPut(2.5);
		l.lPut("mot");
		l.lPut(true);
		return l;
	}


	@Test
	public void construireDepuisUnTableauEtAfficher()
	{
		assertEquals("[1, 2, 2.5, mot, true]", melange().toString());
		assertEquals("[0.5]", new Liste(new double[] {0.5}).toString());
		assertEquals("[a, b]", new Liste(new String[] {"a", "b"}).toString());
		assertEquals("[false]", new Liste(new boolean[] {false}).toString());
		assertEquals("[]", new Liste().toString());
	}


	@Test
	public void ajouterEnTeteEnFinEtAUnIndice() throws ListException
	{
		Liste sous = new Liste(new int[] {7});
		Liste l = new Liste();
		l.lPut("a");
		// fPut prepends: after these lines the list is [[7], 1, a].
		l.fPut(1);
		l.fPut(sous);
		// itemPut inserts before index 1, giving [[7], 1.5, 1, a]; index 4 then equals the count
		// and appends.
		l.itemPut(1.5, 1);
		l.itemPut(true, 4);
		// The later change to sous does not show, so the list holds a copy of it.
		sous.lPut(8);
		assertEquals("[[7], 1.5, 1, a, true]", l.toString());
	}


	@Test
	public void remplacerGardeLaPosition() throws ListException
	{
		Liste l = melange();
		l.itemRemplace("x", 0);
		l.itemRemplace(new Liste(new int[] {9}), 4);
		assertEquals("[x, 2, 2.5, mot, [9]]", l.toString());
	}


	@Test
	public void lireLesElementsEtLeursValeurs() throws ListException
	{
		Liste l = melange();
		// nombreP holds for integer and decimal elements, not for strings.
		assertTrue(l.listeP() && l.first().entierP() && l.first().nombreP());
		assertEquals(1, l.first().valEntier());
		assertTrue(l.item(2).decimalP() && l.item(2).nombreP());
		assertEquals(2.5, l.item(2).valDecimale(), 0);
		assertTrue(l.item(3).chaineP() && !l.item(3).nombreP());
		assertEquals("mot", l.item(3).valChaine());
		assertTrue(l.last().booleenP() && l.last().valBool());
	}


	@Test
	public void retirerEnTeteEnFinEtAUnIndice() throws ListException
	{
		Liste l = melange();
		// Each removal returns the same list, so calls chain: [1, 2, 2.5, mot, true] loses 1, then
		// true, then 2.5 at index 1.
		assertSame(l, l.butFirst().butLast().butItem(1));
		assertEquals("[2, mot]", l.toString());
	}


	@Test
	public void compterTesterLeVideEtConcatener()
	{
		Liste l = new Liste(new int[] {1});
		Liste fin = new Liste(new String[] {"a", "b"});
		// sentence appends the other list's elements in place and leaves that list unchanged.
		l.sentence(fin);
		assertEquals("[1, a, b]", l.toString());
		assertEquals(3, l.count());
		assertEquals(2, fin.count());
		assertFalse(l.emptyP());
		assertTrue(new Liste().emptyP());
	}


	@Test
	public void chercherEtComparer() throws ListException
	{
		Liste l = melange();
		assertTrue(l.memberP(2) && l.memberP(2.5) && l.memberP("mot") && l.memberP(true));
		assertFalse(l.memberP(3) || l.memberP("autre") || l.memberP(false));
		l.lPut(new Liste(new int[] {4}));
		// A nested list is found by content, not by identity.
		assertTrue(l.memberP(new Liste(new int[] {4})));
		// Elements compare with plain Java values too; an integer equals 1.0.
		assertTrue(l.first().equals(1) && l.first().equals(1.0) && l.item(2).equals(2.5));
		assertTrue(l.item(3).equals("mot") && l.item(4).equals(true));
		assertFalse(l.first().equals("1") || l.item(3).equals(1) || l.item(4).equals(false));
		// Lists compare element by element, so integer and decimal elements of equal value match,
		// while a shorter list differs.
		assertEquals(new Liste(new double[] {1, 2}), new Liste(new int[] {1, 2}));
		assertNotEquals(new Liste(new int[] {1, 3}), new Liste(new int[] {1, 2}));
		assertNotEquals(new Liste(new int[] {1}), new Liste(new int[] {1, 2}));
	}


	@Test
	public void clonerCopieLaListeEtSesElements() throws ListException
	{
		Liste l = melange();
		// Removing from the clone leaves the original's five elements.
		l.cloner().butFirst();
		assertEquals(5, l.count());
		Liste autre = new Liste();
		autre.lPut(l.item(2));
		assertEquals("[2.5]", autre.toString());
		assertTrue(autre.first().decimalP());
	}


	@Test
	public void indiceInexistantOuListeVide() throws ListException
	{
		Liste l = new Liste(new int[] {1, 2});
		// Index 2 equals the count and appends; 4 and -1 are refused, and replacing needs an
		// existing index.
		l.itemPut(3, 2);
		assertThrows(ListException.class, () -> l.itemPut(4, 4));
		assertThrows(ListException.class, () -> l.itemPut("a", -1));
		assertThrows(ListException.class, () -> l.itemRemplace(4, 3));
		assertEquals("itemRemplace ne peut remplacer \u2021 l'indice 3",
			assertThrows(ListException.class, () -> l.itemRemplace(new Liste(), 3)).getMessage());
		assertThrows(ListException.class, () -> l.item(3));
		assertThrows(ListException.class, () -> l.butItem(-1));
		// The refused calls left the list unchanged.
		assertEquals("[1, 2, 3]", l.toString());
		Liste vide = new Liste();
		// first, last, butFirst and butLast all throw on an empty list.
		assertThrows(ListException.class, () -> vide.first());
		assertThrows(ListException.class, () -> vide.last());
		assertThrows(ListException.class, () -> vide.butFirst());
		assertThrows(ListException.class, () -> vide.butLast());
	}


	@Test
	public void unElementNeSeComportePasEnListe() throws ListException
	{
		Liste e = new Liste(new int[] {1}).first();
		// On a lone Entier, lPut and itemPut change nothing: count gives -1, first and item give
		// null.
		e.lPut(2);
		e.itemPut(3, 5);
		assertEquals(-1, e.count());
		assertNull(e.first());
		assertNull(e.item(0));
		assertEquals("1", e.toString());
	}
}
