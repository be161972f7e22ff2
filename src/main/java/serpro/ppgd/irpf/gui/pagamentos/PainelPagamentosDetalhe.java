/*
 * Builds a form of nine edit fields, each bound through setInformacao to one Informacao of the
 * given Pagamento. LayoutCamposRotulados.montar lays them out in array order, each with the width
 * at the same position in the int array. Only codigoCampo is kept as a field, because getComponent
 * returns it. save neither reads nor checks the fields; it only reopens the payments list.
 */
package serpro.ppgd.irpf.gui.pagamentos;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.LayoutCamposRotulados;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.pagamentos.Pagamento;

/**
 * Detalhe de um pagamento efetuado: código, beneficiário, a quem se refere e valores.
 */
public class PainelPagamentosDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	private JAutoCompleteEditCodigo codigoCampo;

	public PainelPagamentosDetalhe(Pagamento pagamento) {
		// The help key is the same one the list panel returns from getChaveAjuda.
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
		// The two arrays must keep the same length and order. The code field is 600 wide, the
		// dependent and name fields are 500, the type field is 200 and the rest are 170.
		LayoutCamposRotulados.montar(this, "Dados do Pagamento",
				new JEditCampo[] { codigoCampo, tipoCampo, dependenteCampo, niCampo, nomeCampo, nitCampo,
				valorPagoCampo, parcelaCampo, contribuicaoCampo },
				new int[] { 600, 200, 500, 170, 500, 170, 170, 170, 170 });
	}

	/**
	 * O OK volta para a lista de pagamentos.
	 */
	@Override
	public final void save() {
		// Opens the panel registered under FormIds.pagamentos; nothing is validated or copied
		// here.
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
