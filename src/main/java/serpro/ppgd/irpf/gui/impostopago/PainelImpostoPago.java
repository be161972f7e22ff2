package serpro.ppgd.irpf.gui.impostopago;

import classes.Mensagens;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.componente.CampoResultado;
import serpro.ppgd.irpf.impostopago.ImpostoPago;

/**
 * Ficha Imposto Pago/Retido: os impostos informados pelo contribuinte e, só para leitura, o imposto
 * devido sem os rendimentos do exterior e o limite do imposto pago no exterior.
 */
public class PainelImpostoPago extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	private JEditValor complementarCampo = new JEditValor();
	private JEditValor exteriorCampo = new JEditValor();
	private JEditValor retidoFonteCampo = new JEditValor();
	private CampoResultado devidoSemExteriorCampo = new CampoResultado();
	private CampoResultado limiteExteriorCampo = new CampoResultado();

	public PainelImpostoPago() {
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Imposto Pago/Retido");
		refresh();
		initComponents(new JEditCampo[] { complementarCampo, exteriorCampo, retidoFonteCampo, devidoSemExteriorCampo,
				limiteExteriorCampo });
	}

	/**
	 * Liga os campos à ficha da declaração aberta.
	 */
	@Override
	public final void refresh() {
		ImpostoPago impostoPago = GerenciadorTelas.getDeclaracao2().getImpostoPago();
		complementarCampo.setInformacao(impostoPago.getImpostoComplementar());
		exteriorCampo.setInformacao(impostoPago.getImpostoPagoExterior());
		retidoFonteCampo.setInformacao(impostoPago.getImpostoRetidoFonte());
		devidoSemExteriorCampo.setInformacao(impostoPago.getImpostoDevidoSemRendExterior());
		limiteExteriorCampo.setInformacao(impostoPago.getLimiteImpPagoExterior());
	}

	/**
	 * Cada campo fica abaixo do seu rótulo, que é o nome da informação associada.
	 */
	private void initComponents(JEditCampo[] campos) {
		JLabel tituloRotulo = new JLabel();
		JPanel painelDados = new JPanel();

		setBackground(new Color(241, 245, 249));

		tituloRotulo.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		tituloRotulo.setForeground(new Color(0, 74, 106));
		tituloRotulo.setText("Imposto Pago/Retido");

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
			horizontal.add(rotulo).add(campos[i], GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE);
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
		return complementarCampo;
	}

	@Override
	public final String getLabel() {
		return "Imposto Pago/Retido";
	}

	@Override
	public final String getTituloAba() {
		return "Imposto Pago/Retido";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_imposto_pago-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Imposto Pago/Retido";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}
