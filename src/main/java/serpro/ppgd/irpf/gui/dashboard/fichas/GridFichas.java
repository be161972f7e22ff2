/*
 * Shows the dashboard tiles in a four-column grid backed by a DashboardFichaModel for the current
 * declaration. refresh recomputes the model, replaces every child with one ButtonFicha2 per panel
 * in model order, and picks the row count from the total.
 */
package serpro.ppgd.irpf.gui.dashboard.fichas;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import serpro.ppgd.irpf.IRPFFacade;

public class GridFichas extends JPanel {
    private FichasProvider model;
    private ButtonFicha2 slot3;
    private ButtonFicha2 slot4;
    private ButtonFicha2 slot1;
    private ButtonFicha2 slot2;
    private ButtonFicha2 slot5;
    private ButtonFicha2 slot8;
    private ButtonFicha2 slot9;
    private ButtonFicha2 slot7;
    private ButtonFicha2 slot6;

    public GridFichas() {
        slot1 = new ButtonFicha2();
        slot2 = new ButtonFicha2();
        slot3 = new ButtonFicha2();
        slot4 = new ButtonFicha2();
        slot5 = new ButtonFicha2();
        slot6 = new ButtonFicha2();
        slot7 = new ButtonFicha2();
        slot8 = new ButtonFicha2();
        slot9 = new ButtonFicha2();
        this.setBackground(Color.white);
        this.setBorder(BorderFactory.createEmptyBorder(20, 0, 20, 0));
        // Zero rows with four columns lets GridLayout add rows as needed, so ten tiles fill three
        // rows; 10 is the vertical gap between rows.
        this.setLayout(new GridLayout(0, 4, 0, 10));
        this.add(this.slot1);
        this.add(this.slot2);
        this.add(this.slot3);
        this.add(this.slot4);
        this.add(this.slot5);
        this.add(this.slot6);
        this.add(this.slot7);
        this.add(this.slot8);
        this.add(this.slot9);
        this.model = new DashboardFichaModel(IRPFFacade.getInstancia().getDeclaracao());
        this.refresh();
    }

    public final void refresh() {
        this.model.atualizar();
        // Clearing first means the children afterwards are exactly the model's current tiles.
        this.removeAll();
        FichasProvider provider = this.model;
        if (provider != null) {
            for (FichaPainel painel : provider.getFichas()) {
                add(new ButtonFicha2(painel));
            }
        }

        GridLayout layout = (GridLayout) this.getLayout();
        // With rows set to 1, GridLayout ignores the column count and gives each tile its own
        // column, so three tiles span the full width instead of filling three of four columns.
        if (model.getTotal() < 4) {
            layout.setRows(1);
        } else {
            layout.setRows(0);
        }
    }
}
