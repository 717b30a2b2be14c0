/*
 * Wraps one boolean as a Liste element of type 4, printed as true or false and equal only to a
 * Booleen with the same value.
 */
package Listes;

// Élément de liste booléen (type 4)
public class Booleen extends Liste
{
	private boolean valeur;

	public Booleen(boolean valeur)
	{
		type = 4;
		this.valeur = valeur;
	}

	public boolean valBool() {return valeur;}

	public Liste cloner() {return new Booleen(valeur);}

	public String toString() {return String.valueOf(valeur);}

	public boolean equals(Object obj)
	{
		return (obj instanceof Booleen) && ((Booleen) obj).valeur == valeur;
	}
}
