package Listes;

// Élément de liste entier (type 1)
public class Entier extends Liste
{
	private int valeur;

	public Entier(int valeur)
	{
		type = 1;
		this.valeur = valeur;
	}

	public int valEntier() {return valeur;}

	public Liste cloner() {return new Entier(valeur);}

	public String toString() {return String.valueOf(valeur);}

	// Un entier est égal à un entier ou à un décimal de même valeur
	public boolean equals(Object obj)
	{
		if (obj instanceof Decimal) return obj.equals(this);
		return (obj instanceof Entier) && ((Entier) obj).valeur == valeur;
	}
}
