/*
 * Drives a TreeCheckboxController on a three-row JTree with synthetic mouse and key events and
 * checks which paths reach handleSelection. A subclass records every path it is handed, null
 * included, so each test asserts on count and order.
 */
package ch.xmatrix.ups.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TreeCheckboxControllerTest {

	private JTree tree;

	/**
	 * Holds paths in the order handleSelection received them; JUnit Jupiter makes a new test
	 * instance per method, so each test starts with an empty list.
	 */
	private final List<TreePath> handled = new ArrayList<>();

	@BeforeEach
	void setUp() {
		tree = new JTree(new Object[] {"a", "b", "c"});
		tree.setSize(200, 200);
		TreeCheckboxController controller = new TreeCheckboxController(tree) {
			@Override
			protected void handleSelection(TreePath selectedNode) {
				handled.add(selectedNode);
			}
		};
		tree.addMouseListener(controller);
		tree.addKeyListener(controller);
	}

	private void click(int x, int y) {
		tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
	}

	private KeyEvent press(int keyCode, char keyChar) {
		KeyEvent event = new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, keyCode, keyChar);
		// AWT delivers keys only to a showing focus owner, which a headless tree never is, so the
		// event goes to the tree's key listeners as AWT would hand it on.
		for (KeyListener listener : tree.getKeyListeners()) {
			listener.keyPressed(event);
		}
		return event;
	}

	@Test
	void clickHandsTheRowUnderThePointerOrNull() {
		Rectangle row = tree.getRowBounds(1);
		// One pixel inside row 1's bounds lands on b, while the point (1, 199) lies below all
		// three rows, so no row is under it.
		click(row.x + 1, row.y + 1);
		click(1, 199);
		assertEquals(2, handled.size());
		assertEquals(tree.getPathForRow(1), handled.get(0));
		assertNull(handled.get(1));
	}

	@Test
	void spaceHandsTheSelectionOrNullAndOtherKeysNothing() {
		tree.setSelectionRow(2);
		// With row 2 selected, space is expected to be consumed and to hand that row's path; with
		// no selection it hands null.
		assertTrue(press(KeyEvent.VK_SPACE, ' ').isConsumed());
		tree.clearSelection();
		press(KeyEvent.VK_SPACE, ' ');
		assertFalse(press(KeyEvent.VK_A, 'a').isConsumed());
		assertEquals(2, handled.size());
		assertEquals(tree.getPathForRow(2), handled.get(0));
		assertNull(handled.get(1));
	}
}
