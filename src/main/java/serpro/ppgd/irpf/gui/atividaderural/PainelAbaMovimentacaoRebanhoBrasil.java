/*
 * Shows the herd-movement records for Brazil in a scrollable table inside a tab. The constructor
 * builds the layout first and then binds the table to the facade's Brazil herd-movement
 * collection.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import java.awt.Color;

import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.TabContentActions;

public class PainelAbaMovimentacaoRebanhoBrasil extends PainelAbaAb {
	private static final long serialVersionUID = 1L;
	private JScrollPane scrollPane;
	private MovimentacaoRebanhoTable movimentacaoTable;

	public PainelAbaMovimentacaoRebanhoBrasil(TabContentActions painelPai) {
		super(painelPai);
		PlataformaPPGD.getPlataforma().setHelpID(this, "Demonstrativo da Atividade Rural/Atividade Rural - Fichas/Movimenta\u00e7\u00e3o do Rebanho");

		scrollPane = new JScrollPane();
		movimentacaoTable = new MovimentacaoRebanhoTable();

		// The grey background matches the exterior herd-movement tab.
		setBackground(new Color(212, 212, 212));

		scrollPane.setViewportView(movimentacaoTable);

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The scroll pane starts at 591 pixels wide and can stretch to any width, with standard
		// container gaps on both sides.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(scrollPane, GroupLayout.DEFAULT_SIZE, 591, Short.MAX_VALUE)
				.addContainerGap())
		);
		// The height stays fixed at 133 pixels, and the trailing gap takes up any extra vertical
		// space.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(scrollPane, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// Only the Brazil collection is bound here. The exterior tab binds its own collection to
		// the same table type.
		movimentacaoTable.setColecao(IRPFFacade.getInstancia().getAtividadeRural().getBrasil().getMovimentacaoRebanho());
	}

	@Override
	public final String getTituloAba() {
		return "Brasil";
	}
}
