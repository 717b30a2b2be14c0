/*
 * Tests InOut's save and read dialogs by answering each modal JFileChooser from a second thread,
 * then checking the file written, the lines read, the read cursor and what a cancel or a missing
 * file leaves. ExampleFileFilter is checked without dialogs.
 */
package Fichiers;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InOutTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	private List lignes = Arrays.asList("un", "deux", "trois");


	// Répond depuis un autre fil au prochain dialogue de fichier : choisit "fichier",
	// ou annule si null. Donne le texte du bouton d'approbation du dialogue.
	private FutureTask<String> repondre(File fichier)
	{
		// Polls every 50 ms for a showing dialog and takes its first content component as the
		// chooser; the test timeout ends the loop if none opens.
		FutureTask<String> reponse = new FutureTask<>(() -> {
			JFileChooser chooser = null;
			while (chooser == null)
			{
				Thread.sleep(50);
				for (Window w : Window.getWindows())
					if (w.isShowing() && w instanceof JDialog)
						chooser = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
			}
			JFileChooser c = chooser;
			String[] texte = new String[1];
			// The chooser is driven on the Swing event thread; the one-cell array carries the
			// button text out of the lambda.
			SwingUtilities.invokeAndWait(() -> {
				texte[0] = c.getApproveButtonText();
				if (fichier == null) c.cancelSelection();
				else
				{
					c.setSelectedFile(fichier);
					c.approveSelection();
				}
			});
			return texte[0];
		});
		// Needs its own thread: the test thread stays blocked in the modal dialog until this
		// answer closes it.
		new Thread(reponse).start();
		return reponse;
	}


	private void lire(InOut io, File fichier) throws Exception
	{
		FutureTask<String> bouton = repondre(fichier);
		io.lireFichier("Lire les nombres");
		assertEquals("Ouvrir", bouton.get());
	}


	private File fichierDeTroisLignes() throws Exception
	{
		File f = dossier.newFile("lu.txt");
		Files.write(f.toPath(), lignes);
		return f;
	}


	@Test(timeout = 30000)
	public void sauverEcritLesLignesDansLeFichierChoisi() throws Exception
	{
		InOut io = new InOut(null);
		for (Object ligne : lignes) io.ajouterDonnee((String) ligne);
		FutureTask<String> bouton = repondre(new File(dossier.getRoot(), "notes"));
		io.sauverDonnees("Sauver les nombres");
		assertEquals("Enregistrer", bouton.get());
		// notes, given without extension, is expected as notes.txt with one line per item.
		assertEquals(lignes, Files.readAllLines(new File(dossier.getRoot(), "notes.txt").toPath()));
		// A successful save empties the pending items.
		assertEquals(0, io.tailleDonneesASauver());

		io.ajouterDonnee("quatre");
		repondre(new File(dossier.getRoot(), "a.txt.bak"));
		io.sauverDonnees("Sauver les nombres");
		assertTrue(new File(dossier.getRoot(), "a.txt.bak").exists());
	}


	@Test(timeout = 30000)
	public void lireDonneLesLignesDuFichierChoisi() throws Exception
	{
		InOut io = new InOut(null);
		lire(io, fichierDeTroisLignes());
		assertEquals(3, io.tailleDonneesLues());
		assertEquals("un", io.lireDonneeSuivante());
		assertEquals("deux", io.lireDonnee(1));
		// lireDonnee(1) moved the cursor past index 1, so the next sequential read gives trois.
		assertEquals("trois", io.lireDonneeSuivante());
		assertEquals("trois", io.lireDonnee(2));
		assertNull(io.lireDonneeSuivante());
		io.rembobiner();
		assertEquals("un", io.lireDonneeSuivante());
		assertEquals("deux", io.lireDonneeSuivante());
		assertEquals("trois", io.lireDonneeSuivante());
		assertNull(io.lireDonneeSuivante());

		// An empty file replaces the three lines, so the first read is null.
		lire(io, dossier.newFile("vide.txt"));
		assertNull(io.lireDonneeSuivante());
	}


	@Test(timeout = 30000)
	public void annulerOuFichierAbsentGardeLesDonnees() throws Exception
	{
		InOut io = new InOut(null);
		io.ajouterDonnee("un");
		repondre(null);
		io.sauverDonnees("Sauver les nombres");
		assertEquals(1, io.tailleDonneesASauver());
		// A cancelled save writes nothing and keeps its pending item.
		assertEquals(0, dossier.getRoot().list().length);
		io.viderDonneesASauver();
		assertEquals(0, io.tailleDonneesASauver());

		lire(io, fichierDeTroisLignes());
		io.lireDonnee(1);
		// A cancelled read, then a missing file throwing FileNotFoundException, leave the three
		// lines and the cursor from lireDonnee(1) unchanged.
		lire(io, null);
		repondre(new File(dossier.getRoot(), "absent"));
		assertThrows(FileNotFoundException.class, () -> io.lireFichier("Lire les nombres"));
		assertEquals(3, io.tailleDonneesLues());
		assertEquals("trois", io.lireDonneeSuivante());
		io.rembobiner();
		io.viderDonneesLues();
		assertEquals(0, io.tailleDonneesLues());
		assertNull(io.lireDonneeSuivante());
	}


	@Test
	public void leFiltreMontreLesDossiersEtLesFichiersTxt()
	{
		ExampleFileFilter filtre = new ExampleFileFilter();
		filtre.addExtension("txt");
		// Directories pass whatever their name; the .txt and .doc files need not exist, as only
		// name endings are checked.
		assertTrue(filtre.accept(dossier.getRoot()));
		assertTrue(filtre.accept(new File("notes.txt")));
		assertFalse(filtre.accept(new File("notes.doc")));
	}
}
