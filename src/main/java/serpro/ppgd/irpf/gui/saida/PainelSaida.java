package serpro.ppgd.irpf.gui.saida;

import classes.Mensagens;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.saida.Saida;

/**
 * Ficha Saída (declaração de saída definitiva do país): datas da condição de não residente e de
 * residente e o procurador no Brasil.
 */
public class PainelSaida extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	private JEditData naoResidenteCampo = new JEditData();
	private JEditData residenteCampo = new JEditData();
	private JEditAlfa nomeProcuradorCampo = new JEditAlfa();
	private JEditCPF cpfProcuradorCampo = new JEditCPF();
	private JEditAlfa enderecoProcuradorCampo = new JEditAlfa();

	public PainelSaida() {
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Saída");
		refresh();
		initComponents(new JEditCampo[] { naoResidenteCampo, residenteCampo, nomeProcuradorCampo, cpfProcuradorCampo,
				enderecoProcuradorCampo }, new int[] { 110, 110, 500, 150, 500 });
	}

	/**
	 * Liga os campos à ficha da declaração aberta.
	 */
	@Override
	public final void refresh() {
		Saida saida = GerenciadorTelas.getDeclaracao2().getSaida();
		naoResidenteCampo.setInformacao(saida.getDtCondicaoNaoResidente());
		residenteCampo.setInformacao(saida.getDtCondicaoResidente());
		nomeProcuradorCampo.setInformacao(saida.getNomeProcurador());
		cpfProcuradorCampo.setInformacao(saida.getCpfProcurador());
		enderecoProcuradorCampo.setInformacao(saida.getEndProcurador());
	}

	/**
	 * Cada campo fica abaixo do seu rótulo, que é o nome da informação associada.
	 */
	private void initComponents(JEditCampo[] campos, int[] larguras) {
		JLabel tituloRotulo = new JLabel();
		JPanel painelDados = new JPanel();

		setBackground(new Color(241, 245, 249));

		tituloRotulo.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		tituloRotulo.setForeground(new Color(0, 74, 106));
		tituloRotulo.setText("Declaração de Saída Definitiva do País");

		painelDados.setBackground(new Color(255, 255, 255));
		painelDados.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		GroupLayout painelDadosLayout = new GroupLayout(painelDados);
		painelDados.setLayout(painelDadosLayout);
		GroupLayout.ParallelGroup horizontal = painelDadosLayout.createParallelGroup(GroupLayout.LEADING);
		GroupLayout.SequentialGroup vertical = painelDadosLayout.createSequentialGroup().addContainerGap();
		for (int i = 0; i < campos.length; i++) {
			JLabel rotulo = new JLabel(campos[i].getInformacao().getNomeCampo());
			rotulo.setFont(FontesUtil.FONTE_NORMAL);
			rotulo.setForeground(FontesUtil.COR_TEXTO_NORMAL);
			rotulo.setLabelFor(campos[i]);
			campos[i].getAccessibleContext().setAccessibleName(rotulo.getText());
			horizontal.add(rotulo).add(campos[i], GroupLayout.PREFERRED_SIZE, larguras[i], GroupLayout.PREFERRED_SIZE);
			vertical.add(rotulo).add(2, 2, 2)
					.add(campos[i], GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.RELATED);
		}
		painelDadosLayout.setHorizontalGroup(painelDadosLayout.createSequentialGroup().addContainerGap().add(horizontal)
				.addContainerGap());
		painelDadosLayout.setVerticalGroup(vertical.addContainerGap());

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.add(tituloRotulo))
						.addContainerGap(24, Short.MAX_VALUE)));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(tituloRotulo)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelDados, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
	}

	@Override
	public final JComponent getComponent() {
		return naoResidenteCampo;
	}

	@Override
	public final String getLabel() {
		return "Saída";
	}

	@Override
	public final String getTituloAba() {
		return "Saída";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_saida-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Saída";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}
