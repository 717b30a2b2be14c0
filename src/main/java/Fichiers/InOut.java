/*
 * Collects text lines to write to a .txt file the user picks, and loads the lines of a chosen file
 * so they can be read back one by one. Callers add lines with ajouterDonnee, then sauverDonnees
 * shows a save dialog, writes the lines and empties the buffer. lireFichier shows an open dialog,
 * replaces the read lines and puts the cursor on the first one. The read cursor is shared by
 * lireDonnee, lireDonneeSuivante and rembobiner.
 */
package Fichiers;

import java.awt.Container;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.JFileChooser;

public class InOut
{
	private ArrayList aSauver = new ArrayList();
	private ArrayList ramene = new ArrayList();
	/**
	 * Parent component for the file dialogs.
	 */
	private Container c;
	/**
	 * Index of the line lireDonneeSuivante returns next, or -1 when no line remains or nothing was
	 * read.
	 */
	private int prochaineDonnéeALire = -1;
	
	public InOut(Container c) {this.c = c;}
	
	
	
	private void sauver(String nomFichier) throws IOException {
	    boolean fichierCree = true;
	    FileWriter writer = null;

	    try {
		  writer = new FileWriter(nomFichier);  // ouverture du flux sur fichier
	    }
	    catch (FileNotFoundException e) {
	    	fichierCree = false;
	    	throw e;
	    }

	    if (fichierCree) {
	    	PrintWriter  aCreer = new PrintWriter(writer);
	    	for (int i=0; i<aSauver.size(); i++)
	    		aCreer.println( (String) aSauver.get(i) );
	    	aCreer.close();
	    	// The buffer is cleared only after a write; if opening the file throws, the lines stay
	    	// buffered.
	    	aSauver.clear();
	    }
	 }
	
	
	private void lire(String nomFichier) throws IOException {
		 boolean fichierExiste = true;
		 boolean finFichier = false;
		 FileReader lecteur = null;

		 try { lecteur = new FileReader(nomFichier); }  // ouverture du flux sur fichier
		 catch (FileNotFoundException e)
			{ fichierExiste = false; throw e; }

		 if (fichierExiste)
		 {
			// Earlier lines are dropped only once the file has opened, so a missing file leaves
			// the previous data readable.
			ramene.clear();
			BufferedReader entree = new BufferedReader(lecteur);  // lecteur bufferisé
			String donnee;

			while (!finFichier) {
				donnee = entree.readLine();
				if (donnee==null) 
					finFichier = true;
				else 
					ramene.add(donnee);
			}
			
			entree.close();
			// Sets the cursor to 0, or to -1 if the file had no lines.
			rembobiner();
		 }
	}
	
	private String trouverNomFichier(String message, boolean sauver)
	{
		String nomDefaut = null;
		String nomFichier = null;
		JFileChooser chooser = new JFileChooser();
 
		if (sauver) {
			chooser.setDialogType(JFileChooser.SAVE_DIALOG);
			chooser.setApproveButtonText("Enregistrer");
		}
		else {
			chooser.setApproveButtonText("Ouvrir");
			chooser.setDialogType(JFileChooser.OPEN_DIALOG);
		}
		ExampleFileFilter filter = new ExampleFileFilter();
	 	filter.addExtension("txt");
	 	chooser.setDialogTitle(message);
	 	filter.setDescription("Fichiers de texte");
	 	chooser.setFileFilter(filter);

		int returnVal;
		if (sauver) returnVal = chooser.showSaveDialog(c);
		else returnVal = chooser.showOpenDialog(c);
		
		if (returnVal == JFileChooser.APPROVE_OPTION)
			nomDefaut = chooser.getSelectedFile().getName();

		if (nomDefaut!=null) {
			// ".txt" is added only when it appears nowhere in the name, so "notes" becomes
			// "notes.txt" while "a.txt.bak" is kept as is.
			if ( nomDefaut.indexOf(".txt")==-1 ) nomDefaut = nomDefaut + ".txt";
			
			File f = chooser.getCurrentDirectory();
			nomFichier = f.getAbsolutePath() + File.separator + nomDefaut;
		}
		else
		{
			nomFichier = null;
		}
		
		return nomFichier;
	}
	
	
	public void sauverDonnees(String message) throws IOException
	{
		String nomFichier = trouverNomFichier(message, true);
		
		// A cancelled dialog yields null, so nothing is written and the buffer keeps its lines.
		if (nomFichier!=null) sauver(nomFichier);
	}
	
	
	public void lireFichier(String message) throws IOException
	{
		String nomFichier = trouverNomFichier(message, false);
		
		if (nomFichier!=null) lire(nomFichier);
	}
	
	
	public void ajouterDonnee(String donnee)
	{
		aSauver.add(donnee);
	}
	
	
	public String lireDonnee(int i)
	{
		// With 5 lines, reading index 2 moves the cursor to 3, and reading index 4 sets it to -1.
		if (i+1 < ramene.size())
			prochaineDonnéeALire = i+1;
		else
			prochaineDonnéeALire = -1;
		
		return (String) ramene.get(i);
	}
	
	/**
	 * Returns the line under the cursor and moves the cursor to the next one, as lireDonnee does;
	 * null once every line has been read.
	 */
	public String lireDonneeSuivante()
	{
		if (prochaineDonnéeALire != -1)
			return lireDonnee(prochaineDonnéeALire);
		
		return null;
	}
	
	
	public void viderDonneesASauver()
	{
		aSauver.clear();
	}
	

	public void viderDonneesLues()
	{
		ramene.clear();
		// Resetting the cursor keeps lireDonneeSuivante from fetching an index that no longer
		// exists.
		prochaineDonnéeALire = -1;
	}
	
	
	public int tailleDonneesASauver()
	{
		return aSauver.size();
	}
	
	
	public int tailleDonneesLues()
	{
		return ramene.size();
	}
	
	
	public void rembobiner()
	{
		if (ramene.size() > 0)
			prochaineDonnéeALire = 0;
		else
			prochaineDonnéeALire = -1;
	}
}
