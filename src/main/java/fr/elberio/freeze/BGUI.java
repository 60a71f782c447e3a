/*
 * Builds a new, empty 9-slot inventory (one row of nine) titled Freeze, which BFreeze reopens on
 * frozen players.
 */
package fr.elberio.freeze;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

public class BGUI {
	
	public Inventory getMenu(){
		final int longueur = 9;//longueur du menu
        final int largeur = 1;//Largeur du menu
        final int taille = largeur*longueur;
        final Inventory menu = Bukkit.createInventory(null, taille, "§c§lFreeze");
        return menu;
	}}
