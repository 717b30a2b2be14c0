package Listes;

// Élément de liste décimal (type 2)
public class Decimal extends Liste
{
	private double valeur;

	public Decimal(double valeur)
	{
		type = 2;
		this.valeur = valeur;
	}

	public double valDecimale() {return valeur;}

	public Liste cloner() {return new Decimal(valeur);}

	public String toString() {return String.valueOf(valeur);}

	// Un décimal est égal à un décimal ou à un entier de même valeur
	public boolean equals(Object obj)
	{
		if (obj instanceof Entier) return ((Entier) obj).valEntier() == valeur;
		return (obj instanceof Decimal) && ((Decimal) obj).valeur == valeur;
	}
}
