package serpro.ppgd.irpf.gui.pagamentos;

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
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.pagamentos.Pagamento;

/**
 * Detalhe de um pagamento efetuado: código, beneficiário, a quem se refere e valores.
 */
public class PainelPagamentosDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	private JAutoCompleteEditCodigo codigoCampo;

	public PainelPagamentosDetalhe(Pagamento pagamento) {
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Pagamentos Efetuados");
		codigoCampo = new JAutoCompleteEditCodigo();
		codigoCampo.setInformacao(pagamento.getCodigo());
		JEditCodigo tipoCampo = new JEditCodigo();
		tipoCampo.setInformacao(pagamento.getTipo());
		JEditAlfa dependenteCampo = new JEditAlfa();
		dependenteCampo.setInformacao(pagamento.getDependenteOuAlimentando());
		JEditNI niCampo = new JEditNI();
		niCampo.setInformacao(pagamento.getNiBeneficiario());
		JEditAlfa nomeCampo = new JEditAlfa();
		nomeCampo.setInformacao(pagamento.getNomeBeneficiario());
		JEditAlfa nitCampo = new JEditAlfa();
		nitCampo.setInformacao(pagamento.getNitEmpregadoDomestico());
		JEditValor valorPagoCampo = new JEditValor();
		valorPagoCampo.setInformacao(pagamento.getValorPago());
		JEditValor parcelaCampo = new JEditValor();
		parcelaCampo.setInformacao(pagamento.getParcelaNaoDedutivel());
		JEditValor contribuicaoCampo = new JEditValor();
		contribuicaoCampo.setInformacao(pagamento.getContribuicaoEntePatrocinador());
		initComponents(new JEditCampo[] { codigoCampo, tipoCampo, dependenteCampo, niCampo, nomeCampo, nitCampo,
				valorPagoCampo, parcelaCampo, contribuicaoCampo },
				new int[] { 600, 200, 500, 170, 500, 170, 170, 170, 170 });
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
		tituloRotulo.setText("Dados do Pagamento");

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
	 * O OK volta para a lista de pagamentos.
	 */
	@Override
	public final void save() {
		GerenciadorTelas.abrirPainelPorClasse(FormIds.pagamentos);
	}

	@Override
	public final JComponent getComponent() {
		return codigoCampo;
	}

	@Override
	public final String getLabel() {
		return "Pagamentos Efetuados";
	}

	@Override
	public final String getTituloAba() {
		return "Pagamentos Efetuados";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_pagamentos-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Pagamentos Efetuados";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}
