/*
 * Builds the list of panels shown on the dashboard for one declaration. atualizar walks the
 * declaration's object graph through collectItems, which turns each non-empty form object and the
 * first record of each non-empty collection into a FichaPainel. It then keeps one panel per panel
 * class, adds the static defaults when the declaration is flagged as new, sorts with the
 * OrdemPaineis comparator and trims the list to twelve. The constructor runs atualizar once;
 * getFichas and getTotal return the last result, so callers must call atualizar again to see
 * changes in the declaration.
 */
package serpro.ppgd.irpf.gui.dashboard.fichas;

import classes.Mensagens;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.componente.BotaoFichaDashboard;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.IdDeclaracao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.LogPPGD;

public final class DashboardFichaModel implements FichasProvider {
    /**
     * A weak reference, so the model does not keep the declaration reachable by itself; get
     * returns null once the declaration has been collected.
     */
    private WeakReference<DeclaracaoIRPF> declaracaoRef = null;
    /**
     * Rebuilt from scratch on each atualizar call and returned directly by getFichas.
     */
    private ArrayList<FichaPainel> items;
    /**
     * Eight panels shared by every instance and built in the static block; atualizar adds them
     * only for new declarations, after the panels found in the data.
     */
    private static ArrayList<FichaPainel> defaultItems;
    /**
     * Maps a panel class's simple name, the part after the last dot, to its dashboard icon path; a
     * class missing from this map gets no panel.
     */
    private static HashMap<String, String> iconByClass;
    /**
     * Passed to OrdemPaineisComparator to order items in atualizar.
     */
    private OrdemPaineis ordering = new OrdemPaineis();

    public DashboardFichaModel(DeclaracaoIRPF declaracao) {
        declaracaoRef = new WeakReference<>(declaracao);
        atualizar();
    }

    /**
     * Walks o depth-first and returns its panels in visit order: first the panel for o itself,
     * then those of each ObjetoNegocio field in turn. Null and non-ObjetoNegocio input give an
     * empty list. The order matters because atualizar keeps only the first panel seen for each
     * class.
     */
    private List<FichaPainel> collectItems(Object o) {
        List list = new ArrayList<>();
        if (o == null) {
            return new ArrayList<>(0);
        }
        if (o instanceof ObjetoNegocio) {
            ObjetoNegocio negocio;
            if ((negocio = (ObjetoNegocio)o) instanceof Colecao) {
                Colecao colecao;
                (colecao = (Colecao)negocio).excluirRegistrosEmBranco();
                ObjetoNegocio negocio1;
                // A collection yields at most one panel, built from its first remaining record, so
                // a list of five records still shows one tile.
                if (colecao.itens().size() > 0
                        && (negocio1 = (ObjetoNegocio)colecao.itens().get(0)) instanceof ObjetoFicha) {
                    FichaPainel painel;
                    if ((painel = createItem((ObjetoFicha)negocio1)) != null
                            && painel.getTitle().equals("Rendimentos Tribut\u00e1veis Recebidos de PJ pelo Titular")) {
                        painel.setTitle("Rendimentos Tribut\u00e1veis Recebidos de PJ");
                    } else if (painel != null && painel.getTitle().equals("Rendimentos Recebidos Acumuladamente pelo Titular")) {
                        painel.setTitle("Rendimentos Recebidos Acumuladamente");
                    }

                    if (painel != null) {
                        list.add(painel);
                    }
                }
            } else {
                FichaPainel painel;
                // An object outside a collection becomes a panel only when it is not empty and is
                // an ObjetoFicha that createItem accepts.
                if (!negocio.isVazio() && negocio instanceof ObjetoFicha && (painel = createItem((ObjetoFicha)negocio)) != null) {
                    list.add(painel);
                }
            }

            // Fields are walked even when o produced no panel itself, so panels nested inside
            // empty or non-form objects are still found.
            for (Field field : findNegocioFields(o.getClass())) {
                Object o1 = null;

                // A field whose value cannot be read is logged and left null, so the walk skips it
                // and goes on with the next field.
                try {
                    o1 = FabricaUtilitarios.getValorField(field, o);
                } catch (Exception ex) {
                    LogPPGD.erro("N\u00e3o foi poss\u00edvel obter valor do atributo->" + field.getName());
                }

                // Transient fields and IdDeclaracao values are not followed.
                if (o1 != null && !Modifier.isTransient(field.getModifiers()) && o1 instanceof ObjetoNegocio
                        && !(o1 instanceof IdDeclaracao)) {
                    if (o instanceof Colecao) {
                        ((Colecao)o).excluirRegistrosEmBranco();
                    }

                    list.addAll(this.collectItems(o1));
                }
            }

            return list;
        }

        return new ArrayList<>(0);
    }

    @Override
    public final void atualizar() {
        this.items = new ArrayList<>();
        List list = this.collectItems(this.declaracaoRef.get());
        // Holds the panel classes already taken; only the first panel for each class is kept, and
        // the same set later blocks defaults for those classes.
        HashSet set = new HashSet();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            FichaPainel painel1;
            if (!set.contains((painel1 = (FichaPainel)iterator.next()).getClasseFicha())) {
                this.items.add(painel1);
                set.add(painel1.getClasseFicha());
            }
        }

        // Defaults are appended only when the declaration's new-declaration flag, unformatted,
        // equals Logico.SIM; a default whose class already came from the data is skipped, so data
        // panels win.
        if (this.declaracaoRef.get().getIdentificadorDeclaracao().getInNovaDeclaracao().naoFormatado()
                .equals(Logico.SIM)) {
            iterator = defaultItems.iterator();

            while (iterator.hasNext()) {
                FichaPainel painel2;
                if (!set.contains((painel2 = (FichaPainel)iterator.next()).getClasseFicha())) {
                    this.items.add(painel2);
                    set.add(painel2.getClasseFicha());
                }
            }
        }

        // Sorting comes after the defaults are merged, so a default's final position depends only
        // on the comparator, not on when it was appended.
        Collections.sort(this.items, new OrdemPaineisComparator(this.ordering));
        ArrayList list1 = new ArrayList();
        int size = this.items.size();
        int size2 = size;

        // Keeps at most 12 items, dropping from the end but never the tax calculation panel
        while (size > 12 && size2 > 0) {
            // Worked case: 14 items with the calculation panel last at index 13. Index 13 is
            // skipped, then 12 and 11 are recorded and size falls to 12, ending the loop; size2 >
            // 0 stops the scan if the start of the list is reached first.
            --size2;
            if (!this.items.get(size2).getClasseFicha().equals(Constantes.PAINEL_CALCULO_IMPOSTO)) {
                list1.add(size2);
                --size;
            }
        }

        // list1 holds indices in descending order, so removing them in that order never shifts an
        // index still waiting; removing 12 then 11 takes out exactly those two items.
        iterator = list1.iterator();

        while (iterator.hasNext()) {
            // Unboxing to int selects remove(int index); passing the Integer object would instead
            // remove by equality.
            int intValue = ((Integer)iterator.next());
            this.items.remove(intValue);
        }
    }

    /**
     * Returns null, meaning no tile, when the main window has no dashboard button for the form's
     * class, when the class's simple name is not in iconByClass, or when the form's dashboard
     * title is null or blank. Otherwise the panel uses that title, the full class name and the
     * icon loaded from the mapped path.
     */
    private FichaPainel createItem(ObjetoFicha ficha) {
        BotaoFichaDashboard botao;
        if ((botao = GerenciadorTelas.getJanelaPrincipal().findItem(ficha.getClasseFicha())) != null) {
            String classeFicha = ficha.getClasseFicha();
            // "a.b.PainelBensLista" yields "PainelBensLista", the form used as iconByClass keys.
            String s = classeFicha.substring(classeFicha.lastIndexOf('.') + 1);
            String s2;
            if ((s2 = iconByClass.get(s)) == null) {
                return null;
            }

            String tituloFichaDashboard;
            if ((tituloFichaDashboard = ficha.getTituloFichaDashboard()) != null && tituloFichaDashboard.trim().length() != 0) {
                return new FichaPainel(tituloFichaDashboard, ficha.getClasseFicha(), Mensagens.carregarIcone(s2));
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Collects declared fields whose type is ObjetoNegocio or a subtype, then repeats for each
     * superclass, stopping before ObjetoNegocio itself or at the top of the hierarchy. Subclass
     * fields come first, and fields declared on ObjetoNegocio are never included. The declared
     * type decides, so an Object-typed field holding a form is not followed.
     */
    private List<Field> findNegocioFields(Class<?> classe) {
        Field[] declaredFields = classe.getDeclaredFields();
        List list = new ArrayList(declaredFields.length);

        for (int i = 0; i < declaredFields.length; ++i) {
            if (ObjetoNegocio.class.isAssignableFrom(declaredFields[i].getType())) {
                list.add(declaredFields[i]);
            }
        }

        if (classe.getSuperclass() != null && !classe.getSuperclass().equals(ObjetoNegocio.class)) {
            list.addAll(this.findNegocioFields(classe.getSuperclass()));
        }

        return list;
    }

    @Override
    public final ArrayList<FichaPainel> getFichas() {
        return this.items;
    }

    @Override
    public final int getTotal() {
        // Reports 0 instead of failing if items has not been set.
        return this.items == null ? 0 : this.items.size();
    }

    static {
        (iconByClass = new HashMap()).put("PainelAlimentandosLista", "/icones/png40px/DE_aliment-dashboard.png");
        iconByClass.put("PainelApuracaoResultado", "/icones/png40px/AR_ap_result-dashboard.png");
        iconByClass.put("PainelDadosImovel", "/icones/png40px/AR_dados_imovel-dashboard.png");
        iconByClass.put("PainelReceitasDespesas", "/icones/png40px/AR_receitas_despesas-dashboard.png");
        iconByClass.put("PainelBensARLista", "/icones/png40px/AR_bens-dashboard.png");
        iconByClass.put("PainelDividasAR", "/icones/png40px/AR_dividas-dashboard.png");
        iconByClass.put("PainelMovimentacaoRebanho", "/icones/png40px/AR_mov_rebanho-dashboard.png");
        iconByClass.put("PainelBensLista", "/icones/png40px/DE_bens-dashboard.png");
        iconByClass.put("PainelContribuinte", "/icones/png40px/DE_ident-dashboard.png");
        iconByClass.put("PainelDependentesLista", "/icones/png40px/DE_depend-dashboard.png");
        iconByClass.put("PainelDividasLista", "/icones/png40px/DE_dividas-dashboard.png");
        iconByClass.put("PainelDoacoesLista", "/icones/png40px/DE_doacoes-dashboard.png");
        iconByClass.put("PainelDadosDoacoesDiretamenteDeclaracao", "/icones/png40px/DE_estatuto-dashboard.png");
        iconByClass.put("PainelDoacoesCampanhasLista", "/icones/png40px/DE_doacoes_politicos-dashboard.png");
        iconByClass.put("PainelEspolio", "/icones/png40px/DE_espolio-dashboard.png");
        iconByClass.put("PainelListaBemImovel", "/icones/png40px/GC_imoveis-dashboard.png");
        iconByClass.put("PainelListaBemMovel", "/icones/png40px/GC_moveis-dashboard.png");
        iconByClass.put("PainelListaPSocietarias", "/icones/png40px/GC_socio-dashboard.png");
        iconByClass.put("PainelHerdeirosLista", "/icones/png40px/DE_herdeiros-dashboard.png");
        iconByClass.put("PainelImpostoPago", "/icones/png40px/DE_imposto_pago-dashboard.png");
        iconByClass.put("PainelPagamentosLista", "/icones/png40px/DE_pagamentos-dashboard.png");
        iconByClass.put("PainelDadosRendAcm", "/icones/png40px/DE_rend_acumul-dashboard.png");
        iconByClass.put("PainelDadosRendaVariavelOpComunsDayTrade", "/icones/png40px/RV_daytrade-dashboard.png");
        iconByClass.put("PainelDadosRendaVariavelFundosInvest", "/icones/png40px/RV_invimob-dashboard.png");
        iconByClass.put("PainelDadosRendIsentos", "/icones/png40px/DE_rend_isent-dashboard.png");
        iconByClass.put("PainelDadosRendTributExclusiva", "/icones/png40px/DE_rend_excl-dashboard.png");
        iconByClass.put("PainelDadosEscrituracao", "/icones/png40px/DE_rend_pf-dashboard.png");
        iconByClass.put("PainelDadosRendPJ", "/icones/png40px/DE_rend_pj-dashboard.png");
        iconByClass.put("PainelDadosRendPJComExigibilidade", "/icones/png40px/DE_rend_pj_susp-dashboard.png");
        iconByClass.put("PainelCalculoImposto", "/icones/png40px/RE_calc-dashboard.png");
        iconByClass.put("PainelSaida", "/icones/png40px/DE_saida-dashboard.png");
        iconByClass.put("PainelGCMEBens", "/icones/png40px/ME_bens-dashboard.png");
        iconByClass.put("PainelDadosMoedas", "/icones/png40px/ME_especie-dashboard.png");
        (defaultItems = new ArrayList<>())
                .add(new FichaPainel("Ident. do Contribuinte", Constantes.PAINEL_CONTRIBUINTE,
                        Mensagens.carregarIcone("/icones/png40px/DE_ident-dashboard.png")));
        // Default titles are fixed and never shortened, since only panels from createItem pass
        // through the title edits in collectItems.
        defaultItems.add(new FichaPainel("Dependentes", Constantes.PAINEL_DEPENDENTES,
                Mensagens.carregarIcone("/icones/png40px/DE_depend-dashboard.png")));
        defaultItems.add(new FichaPainel("Rendimentos Tribut\u00e1veis Recebidos de PJ", Constantes.PAINEL_RENDIMENTOS_PJ,
                Mensagens.carregarIcone("/icones/png40px/DE_rend_pj-dashboard.png")));
        defaultItems.add(new FichaPainel("Rendimentos Isentos e N\u00e3o Tribut\u00e1veis", Constantes.PAINEL_RENDIMENTOS_ISENTOS,
                Mensagens.carregarIcone("/icones/png40px/DE_rend_isent-dashboard.png")));
        defaultItems.add(new FichaPainel("Rendimentos Sujeitos \u00e0 Tributa\u00e7\u00e3o Exclusiva/Definitiva", Constantes.PAINEL_RENDIMENTOS_EXCLUSIVOS,
                Mensagens.carregarIcone("/icones/png40px/DE_rend_excl-dashboard.png")));
        defaultItems.add(new FichaPainel("Pagamentos Efetuados", Constantes.PAINEL_PAGAMENTOS,
                Mensagens.carregarIcone("/icones/png40px/DE_pagamentos-dashboard.png")));
        defaultItems.add(new FichaPainel("Bens e Direitos", Constantes.PAINEL_BENS,
                Mensagens.carregarIcone("/icones/png40px/DE_bens-dashboard.png")));
        // The calculation panel is a default and the trimming in atualizar never drops it, so a
        // new declaration's list always includes one.
        defaultItems.add(new FichaPainel("C\u00e1lculo do Imposto", Constantes.PAINEL_CALCULO_IMPOSTO,
                Mensagens.carregarIcone("/icones/png40px/RE_calc-dashboard.png")));
    }
}
