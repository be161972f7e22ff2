/*
 * Maintains the totals of a ColecaoRendPJTitular and, on each income pass, the identifier of the
 * paying source with the largest summed income. notifica attaches or detaches itself on inserted
 * or removed entries and reruns all five totals, while a field message reruns one. The 13º total
 * is also pushed into the declaration's exclusive-taxation section, which is the only use made of
 * the DeclaracaoIRPF.
 */
package classes;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.rendpj.ColecaoRendPJTitular;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class PessoaJuridicaTitularObserver extends Observador {

    private ColecaoRendPJTitular colecaoTitulares = null;
    private DeclaracaoIRPF declaracaoIRPF;

    /**
     * Both arguments are dereferenced later: the collection by every update, and the declaration
     * by updateDecimoTerceiroTotal.
     */
    public PessoaJuridicaTitularObserver(final ColecaoRendPJTitular colecao, final DeclaracaoIRPF declaracaoIRPF) {
        super();
        this.colecaoTitulares = colecao;
        this.declaracaoIRPF = declaracaoIRPF;
    }

    @Override
    public final void notifica(final Object objOrigem, final String msg, final Object objAtributo, final Object obj) {
        // With no message there is nothing to dispatch; each branch below returns once its updates
        // are done.
        if (msg == null) {
            return;
        }

        if (msg.equals("ObjetoInserido")) {
            ((RendPJTitular) obj).addObservador(this);
            updateRendRecebidoPJTotal();
            updateContribuicaoPrevOficialTotal();
            updateDecimoTerceiroTotal();
            updateImpostoRetidoFonteTotal();
            updateIRRFDecimoTerceiroTotal();
            return;
        } else if (msg.equals("ObjetoRemovido")) {
            ((RendPJTitular) obj).removeObservador(this);
            updateRendRecebidoPJTotal();
            updateContribuicaoPrevOficialTotal();
            updateDecimoTerceiroTotal();
            updateImpostoRetidoFonteTotal();
            updateIRRFDecimoTerceiroTotal();
            return;
        } else if (msg.equals("Contribuição Previdenciária Oficial")) {
            updateContribuicaoPrevOficialTotal();
            return;
        } else if (msg.equals("13º Salário")) {
            updateDecimoTerceiroTotal();
            return;
        } else if (msg.equals("Imposto Retido na Fonte")) {
            updateImpostoRetidoFonteTotal();
            return;
        } else if (msg.equals("IRRF sobre o 13º Salário")) {
            updateIRRFDecimoTerceiroTotal();
            return;
        } else if (msg.equals("Rendimentos Recebidos de Pessoa Jurídica") || msg.equals("CPF/CNPJ da Fonte Pagadora")) {
            updateRendRecebidoPJTotal();
            return;
        }
    }

    /**
     * Sums IRRF on the 13º across all entries; unlike the 13º total itself, this one is not copied
     * into the declaration.
     */
    private void updateIRRFDecimoTerceiroTotal() {
        final Valor valor = new Valor();
        RendPJTitular rendPJTitular;
        Iterator iterador = this.colecaoTitulares.itens().iterator();
        while (iterador.hasNext()) {
            rendPJTitular = (RendPJTitular) iterador.next();
            valor.append('+', rendPJTitular.getIRRFDecimoTerceiro());
        }
        this.colecaoTitulares.getTotaisIRRFDecimoTerceiro().setConteudo(valor);
    }

    private void updateImpostoRetidoFonteTotal() {
        Valor valor = new Valor();
        RendPJTitular rendPJTitular;
        Iterator iterador = this.colecaoTitulares.itens().iterator();
        while (iterador.hasNext()) {
            rendPJTitular = (RendPJTitular) iterador.next();
            valor.append('+', rendPJTitular.getImpostoRetidoFonte());
        }
        this.colecaoTitulares.getTotaisImpostoRetidoFonte().setConteudo(valor);
    }

    private void updateDecimoTerceiroTotal() {
        Valor valor = new Valor();
        RendPJTitular rendPJTitular;
        Iterator iterador = this.colecaoTitulares.itens().iterator();
        while (iterador.hasNext()) {
            rendPJTitular = (RendPJTitular) iterador.next();
            valor.append('+', rendPJTitular.getDecimoTerceiro());
        }
        this.colecaoTitulares.getTotaisDecimoTerceiro().setConteudo(valor);
        // Copies the new 13º total into the declaration's getDecimoTerceiro field. This
        // must stay after the line above, because it reads the total just written.
        declaracaoIRPF.getRendTributacaoExclusiva().getDecimoTerceiro().setConteudo(this.colecaoTitulares.getTotaisDecimoTerceiro().getConteudo());
    }

    private void updateContribuicaoPrevOficialTotal() {
        Valor valor = new Valor();
        RendPJTitular rendPJTitular;
        Iterator iterador = this.colecaoTitulares.itens().iterator();
        while (iterador.hasNext()) {
            rendPJTitular = (RendPJTitular) iterador.next();
            valor.append('+', rendPJTitular.getContribuicaoPrevOficial());
        }
        this.colecaoTitulares.getTotaisContribuicaoPrevOficial().setConteudo(valor);
    }

    /**
     * Computes two results in one pass: the plain income total, and per-source sums keyed by
     * naoFormatado() of the source NI, built from formatado() strings. Example: entries X=100,
     * Y=80, Y=50. X leads at 100, Y's 80 does not beat it, then Y's running 130 does, so the third
     * entry becomes maiorFonte.
     */
    private void updateRendRecebidoPJTotal() {
        RendPJTitular maiorFonte = null;
        Map totalPorFonte = new HashMap();
        Valor valor = new Valor();
        RendPJTitular item;
        Iterator iterador = this.colecaoTitulares.itens().iterator();
        // Sums income per paying source and keeps the entry whose source has the largest total.
        while (iterador.hasNext()) {
            item = (RendPJTitular) iterador.next();
            valor.append('+', item.getRendRecebidoPJ());
            // The first entry for a source starts that source's running sum; later entries for the
            // same source are added to it.
            if (!totalPorFonte.containsKey(item.getNIFontePagadora().naoFormatado())) {
                Valor auxValor = new Valor();
                auxValor.setConteudo(item.getRendRecebidoPJ().formatado());
                totalPorFonte.put(item.getNIFontePagadora().naoFormatado(), auxValor);
            } else {
                Valor auxValor = (Valor) totalPorFonte.get(item.getNIFontePagadora().naoFormatado());
                auxValor.append('+', item.getRendRecebidoPJ().formatado());
            }
            // Uses a strict ">" against the leader's current running sum, so on a tie the earlier
            // source keeps its place.
            if (maiorFonte == null) {
                maiorFonte = item;
            } else if (((Valor) totalPorFonte.get(item.getNIFontePagadora().naoFormatado())).comparacao(">", ((Valor) totalPorFonte.get(maiorFonte.getNIFontePagadora().naoFormatado())).formatado())) {
                maiorFonte = item;
            }
        }
        // An empty collection clears the largest-source identifier instead of leaving a stale
        // value.
        if (maiorFonte == null) {
            this.colecaoTitulares.getNiMaiorFontePagadora().clear();
        } else {
            this.colecaoTitulares.getNiMaiorFontePagadora().setConteudo(maiorFonte.getNIFontePagadora().formatado());
        }
        this.colecaoTitulares.getTotaisRendRecebidoPJ().setConteudo(valor);
    }
}
