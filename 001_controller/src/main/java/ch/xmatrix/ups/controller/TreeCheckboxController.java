/*
 * Routes mouse clicks and space-key presses on a tree to the subclass's handleSelection, passing
 * the clicked row's path or the current selection path; key events are forwarded to an inner
 * adapter.
 */
package ch.xmatrix.ups.controller;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Controller handling the mouse and space-key interaction with a
 * checkbox tree.
 */
public abstract class TreeCheckboxController extends MouseAdapter implements KeyListener {
	
	private final JTree tree;

	private final KeyListener keyDelegate = new CheckBoxKeyController();

	public TreeCheckboxController(JTree tree) {

		this.tree = tree;
	}

	protected abstract void handleSelection(TreePath selectedNode);

	protected JTree getTree() {
		return tree;
	}

	public void mouseClicked(MouseEvent e) {

		// getPathForLocation returns null when the click lands outside any row, so handleSelection
		// must accept null.
		handleSelection(tree.getPathForLocation(e.getX(), e.getY()));
	}

	public void keyPressed(KeyEvent e) {
		keyDelegate.keyPressed(e);
	}

	public void keyReleased(KeyEvent e) {
		keyDelegate.keyReleased(e);
	}

	public void keyTyped(KeyEvent e) {
		keyDelegate.keyTyped(e);
	}


	private final class CheckBoxKeyController extends KeyAdapter {

		@Override
		public void keyPressed(KeyEvent e) {

			// Only the space character triggers a selection; other keys pass through untouched.
			if (e.getKeyChar() == ' ') {
				// getSelectionPath is null when nothing is selected.
				handleSelection(tree.getSelectionPath());
				e.consume();
			}
		}
	}
}
