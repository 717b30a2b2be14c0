package Listes;

// Erreur levée par Liste pour un indice inexistant ou une liste vide
public class ListException extends Exception
{
	public ListException(String message)
	{
		super(message);
	}
}
