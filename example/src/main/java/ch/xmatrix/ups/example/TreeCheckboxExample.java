package ch.xmatrix.ups.example;

import ch.xmatrix.ups.controller.TreeCheckboxController;
import ch.xmatrix.ups.pmb.test.TestTaxa;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Shows the folder that {@link TestTaxa#getTestPictures()} copies as a checkbox tree. A click on a
 * row, or space on the selected row, toggles that row's check state and prints it.
 */
public class TreeCheckboxExample {

    /**
     * Copies the test pictures and opens a window with their tree.
     */
    public static void main(String[] args) throws IOException {
        final File test = new File(TestTaxa.getTestPictures(), "test");
        SwingUtilities.invokeLater(() -> show(test));
    }

    private static void show(File test) {
        final Set<Object> checked = new HashSet<>();
        final JTree tree = new JTree(node(test));
        final JCheckBox box = new JCheckBox();
        box.setBackground(UIManager.getColor("Tree.selectionBackground"));
        tree.setCellRenderer((t, value, selected, expanded, leaf, row, focus) -> {
            box.setText(value.toString());
            box.setSelected(checked.contains(value));
            box.setOpaque(selected);
            return box;
        });

        TreeCheckboxController controller = new TreeCheckboxController(tree) {
            @Override
            protected void handleSelection(TreePath selectedNode) {
                if (selectedNode == null) {
                    return;
                }
                Object node = selectedNode.getLastPathComponent();
                if (!checked.remove(node)) {
                    checked.add(node);
                }
                System.out.println(selectedNode + (checked.contains(node) ? " checked" : " unchecked"));
                getTree().repaint();
            }
        };
        tree.addMouseListener(controller);
        tree.addKeyListener(controller);

        JFrame frame = new JFrame("TreeCheckboxController example");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(new JScrollPane(tree));
        frame.setSize(400, 600);
        frame.setVisible(true);
    }

    /**
     * Returns a node for the file and, below it, one for each of its children, sorted by name.
     */
    private static DefaultMutableTreeNode node(File file) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(file.getName());
        File[] children = file.listFiles();
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                node.add(node(child));
            }
        }
        return node;
    }
}
