/*
 * Builds the edit form for one doação efetuada: code, beneficiary CPF/CNPJ and name, amount paid
 * and non-deductible part. Each editor is bound to the doação's own Informacao. OK returns to the
 * doações efetuadas list.
 */
package serpro.ppgd.irpf.gui.doacoes;

import classes.Mensagens;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditCodigo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.LayoutCamposRotulados;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Detalhe de uma doação efetuada: código, beneficiário e valores.
 */
public class PainelDoacoesDetalhe extends PainelDemonstrativoAb {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a field because getComponent returns it.
	 */
	private JAutoCompleteEditCodigo codigoCampo;

	public PainelDoacoesDetalhe(Doacao doacao) {
		PlataformaPPGD.getPlataforma().setHelpID(this, "Fichas da Declaração/Doações Efetuadas");
		codigoCampo = new JAutoCompleteEditCodigo();
		codigoCampo.setInformacao(doacao.getCodigo());
		JEditNI niCampo = new JEditNI();
		niCampo.setInformacao(doacao.getNiBeneficiario());
		JEditAlfa nomeCampo = new JEditAlfa();
		nomeCampo.setInformacao(doacao.getNomeBeneficiario());
		JEditValor valorPagoCampo = new JEditValor();
		valorPagoCampo.setInformacao(doacao.getValorPago());
		JEditValor parcelaCampo = new JEditValor();
		parcelaCampo.setInformacao(doacao.getParcelaNaoDedutivel());
		// Fields and widths are parallel: the 600 goes to the code field, and 170 goes to each of
		// the NI and the two amount fields.
		LayoutCamposRotulados.montar(this, "Dados da Doação",
				new JEditCampo[] { codigoCampo, niCampo, nomeCampo, valorPagoCampo, parcelaCampo },
				new int[] { 600, 170, 500, 170, 170 });
	}

	/**
	 * O OK volta para a lista de doações.
	 */
	@Override
	public final void save() {
		// Nothing is copied, because each editor already changed the doação.
		GerenciadorTelas.abrirPainelPorClasse(FormIds.doacoesEfetuadas);
	}

	@Override
	public final JComponent getComponent() {
		return codigoCampo;
	}

	@Override
	public final String getLabel() {
		return "Doações Efetuadas";
	}

	@Override
	public final String getTituloAba() {
		return "Doações Efetuadas";
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_doacoes-dashboard.png");
	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Doações Efetuadas";
	}

	@Override
	public final boolean isEditable() {
		return true;
	}
}
