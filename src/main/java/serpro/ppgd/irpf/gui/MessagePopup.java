/*
 * Shows a small undecorated window holding one text label on a white, black-bordered panel, and
 * takes focus as soon as it is built. Typing a key or clicking the window hides and disposes it
 * through PopupKeyDismisser and PopupMouseDismisser. EditorKeyHandler opens it on F12 to name the
 * selected cell.
 */
package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * janelinha que mostra a linha e a coluna da celula selecionada na tabela
 */
final class MessagePopup extends JFrame implements Accessible {
    private static final long serialVersionUID = 1L;

    FiltroTabela table;

    String text;

    MessagePopup(FiltroTabela atable, String s) {
        super();
        table = atable;
        text = s;
        JPanel jpanel = new JPanel();
        jpanel.setBackground(Color.WHITE);
        jpanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        jpanel.add(new JLabel(s), BorderLayout.CENTER);
        getContentPane().add(jpanel);
        addKeyListener(new PopupKeyDismisser(this));
        addMouseListener(new PopupMouseDismisser(this));
        addFocusListener(new PopupFocusListener(this));
        setUndecorated(true);
        setLocationRelativeTo(null);
        pack();
        setVisible(true);
        // Focus is requested so that keyTyped reaches PopupKeyDismisser without a click first.
        requestFocusInWindow();
    }

    @Override
    public final AccessibleContext getAccessibleContext() {
        // Created on the first request and then reused through the inherited accessibleContext
        // field.
        if (accessibleContext == null) {
            accessibleContext = new PopupAccessibleContext(this);
        }
        return accessibleContext;
    }
}
