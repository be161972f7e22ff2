/*
 * Orders JPanels by the text of their last child, for a row sorter's comparator. A panel ending in
 * a JLabel sorts before one that does not. Between two labels, a null text sorts before a non-null
 * one, and two non-null texts compare lexicographically.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Component;
import java.util.Comparator;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Comparador de <code>JPanel</code>s que têm um <code>JLabel</code> como último filho...
 * @see javax.swing.RowSorter
 */
final class PanelLabelComparator implements Comparator
{
  /**
   * The table argument is not stored, so the comparator keeps no state.
   */
  PanelLabelComparator(FiltroTabela table) {
  }

  @Override
public final int compare(Object o1, Object o2) {
    final JPanel pan1 = (JPanel) o1;
    final JPanel pan2 = (JPanel) o2;
    // The last child's index, e.g. 2 for a panel with three children.
    final int index1 = (pan1.getComponentCount()>0?pan1.getComponentCount()-1:pan1.getComponentCount());
    final int index2 = (pan2.getComponentCount()>0?pan2.getComponentCount()-1:pan2.getComponentCount());

    final Component comp1 = pan1.getComponent(index1);
    final Component comp2 = pan2.getComponent(index2);

    int cmp = 0;

    if (comp1 instanceof JLabel && comp2 instanceof JLabel){
    	final String txt1 = ((JLabel)comp1).getText();
    	final String txt2 = ((JLabel)comp2).getText();
    	
    	if (txt1 != null && txt2 != null){
    		// String.compareTo compares char values and is case-sensitive, so "Z" sorts before
    		// "a".
    		cmp = txt1.compareTo(txt2);
    	}
    	else if (txt1 == null && txt2 == null){
    		cmp = 0;
    	}
    	else if (txt1 != null){
    		return 1;
    	}
    	else {
    		return -1;
    	}
    }
    else if ((comp1 instanceof JLabel) && !(comp2 instanceof JLabel)) {
        // A label on the left only puts the left panel first.
        cmp = -1;
    }
    else if (!(comp1 instanceof JLabel) && (comp2 instanceof JLabel)) {
        cmp = 1;
    }
    
    return cmp;
  }

}
