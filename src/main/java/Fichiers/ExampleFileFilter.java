package Fichiers;

import java.io.File;
import java.util.ArrayList;

import javax.swing.filechooser.FileFilter;

// Filtre des dialogues de InOut : montre les dossiers et les fichiers
// dont le nom finit par une des extensions ajoutées
public class ExampleFileFilter extends FileFilter
{
	private ArrayList extensions = new ArrayList();
	private String description;

	public void addExtension(String extension)
	{
		extensions.add("." + extension);
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getDescription() {return description;}

	public boolean accept(File f)
	{
		if (f.isDirectory()) return true;
		String nom = f.getName();
		for (int i=0; i<extensions.size(); i++)
			if (nom.endsWith((String) extensions.get(i))) return true;
		return false;
	}
}
