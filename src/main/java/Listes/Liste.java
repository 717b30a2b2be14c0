package Listes;

import java.util.LinkedList;
import java.util.ListIterator;

/**
 * The predicates fix the type codes: 1 integer, 2 decimal, 3 string, 4 boolean, 5 list. A plain
 * Liste is 5, and the field is protected so a subclass can change it. Most operations do nothing,
 * return null or return -1 when the code is not 5.
 */
public class Liste
{
 	/*---- Type de l'élément de liste ----*/
 	protected int type = 5;
 	private LinkedList l = null;
	
 	public int getType() {return type;}
	public LinkedList getList() {return l;}

 	
	/*---- Conversions de l'élément ----*/
	
	// Si l'élément est un entier, cette fonction
	// "valEntier()" le renvoie, sinon erreur
	public int valEntier()
	{
		System.out.println("Application de 'valEntier()' \u2021 un \u00c8l\u00c8ment non entier");
		System.exit(1);
		return 0;
	}
	
	// Si l'élément est un décimal, cette fonction
	// "valDecimale()" le renvoie, sinon erreur
	public double valDecimale()
	{
		System.out.println("Application de 'valDecimale()' \u2021 un \u00c8l\u00c8ment non d\u00c8cimal");
		System.exit(1);
		return 0;
	}
	
	// Si l'élément est une chaine, cette fonction
	// "valChaine()" le renvoie, sinon erreur
	public String valChaine()
	{
		System.out.println("Application de 'valChaine()' \u2021 un \u00c8l\u00c8ment qui n'est pas une chaine");
		System.exit(1);
		return "";
	}

	// Si l'élément est un booléen, cette fonction
	// "valBool()" le renvoie, sinon erreur
	public boolean valBool()
	{
		System.out.println("Application de 'valBool()' \u2021 un \u00c8l\u00c8ment qui n'est pas un bool\u00c8en");
		System.exit(1);
		return false;
	}

	
	/*---- Tester le type de l'élément ----*/
	
	public boolean entierP() {return (type==1);}
	/**
	 * Codes 1 and 2 both count as numbers.
	 */
	public boolean nombreP() {return (type<=2);}
	public boolean decimalP() {return (type==2);}
	public boolean chaineP() {return (type==3);}
	public boolean booleenP() {return (type==4);}
	public boolean listeP() {return (type==5);}

	
	// Cloner la liste
	public Liste cloner()
	{
		Liste nl = new Liste();
		ListIterator i = l.listIterator();
		
		while (i.hasNext())
			nl.l.addLast(i.next());
		
		return nl;
	}
	

	/**
	 * Two lists are equal only if they have the same size and equal elements in the same order.
	 * Each element is cast to Liste, so every stored element must be one.
	 */
	public boolean equals(Object obj)
	{
		if (!(obj instanceof Liste)) return false;
		
		Liste elem = (Liste) obj;
		
		if (elem.type != 5) return false;
		
		
		int k = l.size();
		int j = elem.getList().size();
		
		if (k!=j) return false;
		
		for (int i=0; i<k; i++)
			if ( !( ((Liste) l.get(i)).equals(elem.l.get(i)) )) return false;
		
		
		return true;
	}

	
	/**
	 * The int is wrapped as a Decimal, not an Entier, before comparing.
	 */
	public boolean equals(int i)
	{
		if (type >2) return false;
		return equals(new Decimal(i));
	}
	
	public boolean equals(double i)
	{
		if (type >2) return false;
		return equals(new Decimal(i));
	}
	
	public boolean equals(String ch)
	{
		if (type != 3) return false;
		return equals(new Chaine(ch));
	}
	
	public boolean equals(boolean b)
	{
		if (type != 4) return false;
		return equals(new Booleen(b));
	}
	
	// Construire une liste vide
	public Liste()
	{
		l = new LinkedList();
	}

	
	// Cloner une liste
	private Liste(LinkedList l1)
	{
		l = new LinkedList();
		ListIterator i = l1.listIterator();
		
		while (i.hasNext())
			l.addLast(((Liste) i.next()).cloner());
	}	
	
	
	// Construite une liste d'entiers
	public Liste(int[] tab)
	{
		l = new LinkedList();
		for (int i=0; i<tab.length; i++)
			l.addLast(new Entier(tab[i]));
	}
	
	
	// Construite une liste de décimals
	public Liste(double[] tab)
	{
		l = new LinkedList();
		for (int i=0; i<tab.length; i++){
			l.addLast(new Decimal(tab[i]));
		}
	}
	
	
	// Construite une liste de chaines
	public Liste(String[] tab)
	{
		l = new LinkedList();
		for (int i=0; i<tab.length; i++)
			l.addLast(new Chaine(tab[i]));
	}
	
	
	// Construite une liste de booléens
	public Liste(boolean[] tab)
	{
		l = new LinkedList();
		for (int i=0; i<tab.length; i++)
			l.addLast(new Booleen(tab[i]));
	}
	
	
	/*---- Éléments fondamentales des listes ----*/
	
	// ajoute en première position
	public void fPut(int i) {if (type != 5) return; l.addFirst(new Entier(i));}
	public void fPut(double i) {if (type != 5) return; l.addFirst(new Decimal(i));}
	public void fPut(String ch) {if (type != 5) return; l.addFirst(new Chaine(ch));}
	public void fPut(boolean b) {if (type != 5) return; l.addFirst(new Booleen(b));}
	/**
	 * A shallow clone of L is stored. Adding to or removing from L later does not change this
	 * list, but changes to shared elements do.
	 */
	public void fPut(Liste L) {if (type != 5) return; l.addFirst(L.cloner());}

	
	// ajoute en dernière position
	public void lPut(int i) {if (type != 5) return; l.addLast(new Entier(i));}
	public void lPut(double i) {if (type != 5) return; l.addLast(new Decimal(i));}
	public void lPut(String ch) {if (type != 5) return; l.addLast(new Chaine(ch));}
	public void lPut(boolean b) {if (type != 5) return; l.addLast(new Booleen(b));}
	public void lPut(Liste L){if (type != 5) return; l.addLast(L.cloner());}
	
	
	// ajoute en position "index"
	public void itemPut(int i, int index) throws ListException
	{
		if (type != 5) return;
		// index may equal size(), which appends at the end. An empty list accepts only 0.
		if (index < 0 || index > l.size())
			throw new ListException("itemPut ne peut ajouter \u2021 l'indice " + index);
		
		l.add(index, new Entier(i));
	}
	
	
	// ajoute en position "index"
	public void itemPut(double d, int index) throws ListException
	{
		if (type != 5) return;
		if (index < 0 || index > l.size())
			throw new ListException("itemPut ne peut ajouter \u2021 l'indice " + index);
		
		l.add(index, new Decimal(d));
	}
	
	
	// ajoute en position "index"
	public void itemPut(String ch, int index) throws ListException
	{
		if (type != 5) return;
		if (index < 0 || index > l.size())
			throw new ListException("itemPut ne peut ajouter \u2021 l'indice " + index);
		
		l.add(index, new Chaine(ch));
	}
	
	
	// ajoute en position "index"
	public void itemPut(boolean b, int index) throws ListException
	{
		if (type != 5) return;
		if (index < 0 || index > l.size())
			throw new ListException("itemPut ne peut ajouter \u2021 l'indice " + index);
		
		l.add(index, new Booleen(b));
	}
	
	
	// ajoute en position "index"
	public void itemPut(Liste L, int index) throws ListException
	{
		if (type != 5) return;
		if (index < 0 || index > l.size())
			throw new ListException("itemPut ne peut ajouter \u2021 l'indice " + index);
		
		l.add(index, L.cloner());
	}

	
	// place en position "index"
	public void itemRemplace(int i, int index) throws ListException
	{
		if (type != 5) return;
		// Replacement needs an existing slot, so size() itself is rejected here.
		if (index < 0 || index >= l.size())
			throw new ListException("itemRemplace ne peut remplacer \u2021 l'indice " + index);
		
		// Removing and then inserting at the same index keeps the new value in the old position.
		l.remove(index);
		l.add(index, new Entier(i));
	}
	
	
	// place en position "index"
	public void itemRemplace(double d, int index) throws ListException
	{
		if (type != 5) return;
		if (index < 0 || index >= l.size())
			throw new ListException("itemRemplace ne peut remplacer \u2021 l'indice " + index);
		
		l.remove(index);
		l.add(index, new Decimal(d));
	}
	
	
	// place en position "index"
	public void itemRemplace(String ch, int index) throws ListException
	{
		if (type != 5) return;
		if (index < 0 || index >= l.size())
			throw new ListException("itemRemplace ne peut remplacer \u2021 l'indice " + index);
		
		l.remove(index);
		l.add(index, new Chaine(ch));
	}
	
	
	// place en position "index"
	public void itemRemplace(boolean b, int index) throws ListException
	{
		if (type != 5) return;
		if (index < 0 || index >= l.size())
			throw new ListException("itemRemplace ne peut remplacer \u2021 l'indice " + index);
		
		l.remove(index);
		l.add(index, new Booleen(b));
	}
	
	
	// place en position "index"
	public void itemRemplace(Liste L, int index) throws ListException
	{
		if (type != 5) return;
		if (index < 0 || index >= l.size())
			throw new ListException("itemRemplace ne peut remplacer \u2021 l'indice " + index);
		
		l.remove(index);
		l.add(index, L.cloner());
	}
	
	
	// retourne le premier élément de la liste
	public Liste first() throws ListException
	{
		if (type != 5) return null;
		if (l.isEmpty()) throw new ListException("Tentative de lire le premier \u00c8l\u00c8ment d'une liste vide!");		

		return (Liste) l.getFirst();
	}
	
	
	// retourne le dernier élément de la liste
	public Liste last() throws ListException
	{
		if (type != 5) return null;
		if (l.isEmpty()) throw new ListException("Tentative de lire le dernier \u00c8l\u00c8ment d'une liste vide!");		

		return (Liste) l.getLast();
	}
	
	
	// retourne l'élément en position "index"
	public Liste item(int index) throws ListException
	{
		if (type != 5) return null;
		if (index < 0 || index >= l.size())
			throw new ListException("Tentative de lire \u2021 un indice inexistant!");		

		return (Liste) l.get(index);
	}
	
	// retire le premier élément et retourne la liste
	public Liste butFirst() throws ListException
	{
		if (type != 5) return null;
		if (l.isEmpty()) throw new ListException("La liste n'a pas de premier \u00c8l\u00c8ment, elle est vide!");		

		l.removeFirst();
		return this;
	}
	
	
	// retire le dernier élément et retourne la liste
	public Liste butLast() throws ListException
	{
		if (type != 5) return null;
		if (l.isEmpty()) throw new ListException("La liste n'a pas de dernier \u00c8l\u00c8ment, elle est vide!");		

		l.removeLast();
		return this;
	}
	
	
	// retire l'élément en position "index" et retourne la liste
	public Liste butItem(int index) throws ListException
	{
		if (type != 5) return null;
		if (index < 0 || index >= l.size())
			throw new ListException("Tentative de suppression \u2021 un indice inexistant!");		

		l.remove(index);
		return this;
	}
	
	
	// donne la taille de la liste
	public int count()
	{
		// -1 stands apart from a real size, since an empty list gives 0.
		if (type != 5) return -1;
		return l.size();
	}
	
	
	// termine la liste avec le paramètre
	public void sentence(Liste L)
	{
		if (type != 5 || L.getType() != 5 ) return;
		// L's elements are appended by reference, without cloning. L itself is left unchanged.
		l.addAll(L.l);
	}
	
	
	//vérifie si la liste est vide ?
	public boolean emptyP()
	{
		return l.isEmpty();
	}
	
	
	// vérifie si "obj" est présent dans la liste
	public boolean memberP(Liste obj)
	{
		// Membership relies on the equals of the searched element, so the Entier, Decimal, Chaine
		// and Booleen wrappers decide what counts as a match.
		return l.indexOf(obj) != -1;
	}
	
	
	// vérifie si un entier est présent dans la liste
	public boolean memberP(int i)
	{
		return memberP(new Entier(i));
	}
	
	
	// vérifie si un décimal est présent dans la liste
	public boolean memberP(double d)
	{
		return memberP(new Decimal(d));
	}
	
	
	// vérifie si une chaine est présent dans la liste
	public boolean memberP(String ch)
	{
		return memberP(new Chaine(ch));
	}
	
	
	// vérifie si un booléen est présent dans la liste
	public boolean memberP(boolean b)
	{
		return memberP(new Booleen(b));
	}
	
	/*---- Affichage de la liste ----*/
	
	public String toString()
	{
		// An empty list prints as "[]". Elements are separated by ", " with no trailing separator.
		String resultat = "[";
		ListIterator i = l.listIterator();
		while (i.hasNext())
		{
			resultat = resultat + i.next().toString();
			if (i.hasNext()) resultat = resultat + ", ";
		}
		
		return resultat + "]";
	}

}
