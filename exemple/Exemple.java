// Exemple d'utilisation : une Liste construite et modifiée, puis ses éléments
// sauvés dans un fichier et relus par les dialogues de InOut.
// Après "mvn compile" : java -cp target/classes exemple/Exemple.java

import Fichiers.InOut;
import Listes.Liste;

public class Exemple
{
	public static void main(String[] args) throws Exception
	{
		Liste l = new Liste(new int[] {3, 1, 4});
		l.lPut(1.5);
		l.itemRemplace("cinq", 1);
		l.butFirst();
		System.out.println("Liste : " + l);
		System.out.println("4 est dans la liste : " + l.memberP(4));

		InOut io = new InOut(null);
		for (int i=0; i<l.count(); i++)
			io.ajouterDonnee(l.item(i).toString());
		io.sauverDonnees("Sauver la liste");
		io.lireFichier("Relire la liste");
		for (int i=0; i<io.tailleDonneesLues(); i++)
			System.out.println("Lu : " + io.lireDonnee(i));
	}
}
