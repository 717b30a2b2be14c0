/*
 * Wraps one string as a Liste element of type 3; toString gives the string itself and equals needs
 * a Chaine with equal contents.
 */
package Listes;

// Élément de liste chaine (type 3)
public class Chaine extends Liste
{
	private String valeur;

	public Chaine(String valeur)
	{
		type = 3;
		this.valeur = valeur;
	}

	public String valChaine() {return valeur;}

	public Liste cloner() {return new Chaine(valeur);}

	public String toString() {return valeur;}

	public boolean equals(Object obj)
	{
		return (obj instanceof Chaine) && ((Chaine) obj).valeur.equals(valeur);
	}
}
