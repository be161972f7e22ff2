/*
 * Backs a locked screen, always visible and enabled, for the first acquisition instalment's date,
 * cotacaoDolar and custoAquisicaoOrigemNacionalDolar. The constructor records those three values.
 * save returns to painelPai with edits kept, while close writes the recorded values back before
 * returning. custoAquisicaoOrigemMEDolar and every instalment after the first are never recorded
 * or restored here.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import classes.Mensagens;

import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import serpro.ppgd.irpf.gcap.aquisicao.ColecaoParcelaAquisicao;
import serpro.ppgd.irpf.gcap.aquisicao.ParcelaAquisicao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;

public class PainelParcelaCustoAquisicaoExteriorMN extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private TabContentActions painelPai;
	private ColecaoParcelaAquisicao parcelas;
	/** Copy of the instalment's fields taken when the panel is built; close() puts them back. */
	private ParcelaAquisicao parcelaAntesDeEditar = new ParcelaAquisicao();

	/**
	 * Precondition: parcelas must contain at least one item, since itens().get(0) throws
	 * IndexOutOfBoundsException on an empty list.
	 */
	public PainelParcelaCustoAquisicaoExteriorMN(TabContentActions painelPai, ColecaoParcelaAquisicao parcelas) {
		this.painelPai = painelPai;
		this.parcelas = parcelas;
		ParcelaAquisicao item = parcelas.itens().get(0);
		parcelaAntesDeEditar.getData().setConteudo(item.getData());
		parcelaAntesDeEditar.getCotacaoDolar().setConteudo(item.getCotacaoDolar());
		parcelaAntesDeEditar.getCustoAquisicaoOrigemNacionalDolar().setConteudo(item.getCustoAquisicaoOrigemNacionalDolar());
	}
	
    /**
     * Returns null, like getTituloAba, so callers get no component or tab title from this screen.
     */
    @Override
    public final JComponent getComponent() {
        return null;
    }

    @Override
    public final String getLabel() {
        return "Ganhos de Capital - Bens Im\u00f3veis";
    }

    @Override
    public final boolean isPainelVisivel() {
        return true;
    }

    /**
     * Saving only switches the displayed panel back to the one it was opened from; nothing else is
     * stored.
     */
    @Override
    public final void save() {
    	GerenciadorTelas.exibePainel(painelPai);
    }

    @Override
    public final boolean isPainelHabilitado() {
        return true;
    }

    @Override
    public final ImageIcon getIcon() {
        return Mensagens.carregarIcone("/icones/png40px/GC_imoveis.png");
    }

    @Override
    public final String getTooltip() {
        return "Instru\u00e7\u00f5es para o Preenchimento/Fichas do Programa Ganhos de Capital/Aliena\u00e7\u00e3o de Bem ou Direito - Bem M\u00f3vel/Identifica\u00e7\u00e3o";
    }

    @Override
    public final boolean isAbaBloqueada() {
        return true;
    }

    @Override
    public final String getTituloAba() {
        return null;
    }

    /**
     * Restores the date, the exchange rate and the dollar cost of item 0, matching the three
     * fields the constructor recorded. Any field recorded in one method and not handled in the
     * other breaks that undo.
     */
    @Override
    public final void close() {
        List<ParcelaAquisicao> itens = parcelas.itens();
        ParcelaAquisicao item = itens.get(0);
        item.getData().setConteudo(parcelaAntesDeEditar.getData());
        
        item.getCotacaoDolar().setConteudo(parcelaAntesDeEditar.getCotacaoDolar());
        item.getCustoAquisicaoOrigemNacionalDolar().setConteudo(parcelaAntesDeEditar.getCustoAquisicaoOrigemNacionalDolar());
        

        GerenciadorTelas.exibePainel(painelPai);
    }
}
