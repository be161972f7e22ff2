package serpro.ppgd.irpf.gui.doacaodeclaracao;

import classes.Mensagens;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditCNPJ;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Detalhe de uma doação diretamente na declaração (aba ECA ou Idoso): tipo de fundo, UF,
 * município, CNPJ do fundo e valor.
 */
public class PainelDoacoesFundoDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	private final String aba;
	private JEditCodigo tipoFundoCampo;

	public PainelDoacoesFundoDetalhe(String aba, ObjetoNegocio doacao) {
		this.aba = aba;
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Doações Diretamente na Declaração");
		Informacao[] campos = ModeloDoacoesFundos.campos(doacao);
		tipoFundoCampo = new JEditCodigo();
		tipoFundoCampo.setInformacao(campos[0]);
		JEditCodigo ufCampo = new JEditCodigo();
		ufCampo.setInformacao(campos[1]);
		JAutoCompleteEditCodigo municipioCampo = new JAutoCompleteEditCodigo();
		municipioCampo.setInformacao(campos[2]);
		JEditCNPJ cnpjCampo = new JEditCNPJ();
		cnpjCampo.setInformacao(campos[3]);
		JEditValor valorCampo = new JEditValor();
		valorCampo.setInformacao(campos[4]);
		initComponents(new JEditCampo[] { tipoFundoCampo, ufCampo, municipioCampo, cnpjCampo, valorCampo },
				new int[] { 200, 200, 500, 170, 170 });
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
		tituloRotulo.setText("ECA".equals(aba) ? "Doação ao Fundo da Criança e do Adolescente" : "Doação ao Fundo do Idoso");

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

	/**
	 * O OK volta para a ficha, na aba de onde a doação veio.
	 */
	@Override
	public final void save() {
		if (GerenciadorTelas.abrirPainelPorClasse(FormIds.doacoesDeclaracao)) {
			GerenciadorTelas.getPainelAtual().setTabEnabled(aba, true);
		}
	}

	@Override
	public final JComponent getComponent() {
		return tipoFundoCampo;
	}

	@Override
	public final String getLabel() {
		return "Doações Diretamente na Declaração";
	}

	@Override
	public final String getTituloAba() {
		return "Doações Diretamente na Declaração";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_estatuto-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Doações Diretamente na Declaração";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}
