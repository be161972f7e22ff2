/*
 * Table of pending items (Pendencia) with Tipo and Campo columns. When an item is chosen, the
 * table navigates the GUI to the panel, tab and row where that item is edited.
 * selecionarNodoArvore sets print mode 1 and opens the item's panel through OpenTabAction. It then
 * reads the now-current panel from GerenciadorTelas.getPainelAtual, walks into nested tabbed
 * panels by tab name and selects the row taken from getNumItem. selecionaPendencia sets the normal
 * print mode once the superclass has handled a selection. hoverRow and hoverColumn are shared with
 * the mouse listeners installed in the constructor.
 */
package classes;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.gui.pendencia.LinhaPendencia;
import serpro.ppgd.gui.pendencia.TablePendencia;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ItemQuadroAuxiliarAb;
import serpro.ppgd.irpf.gui.FiltroTabela;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.PainelPrincipalAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.bens.PainelBensLista;
import serpro.ppgd.irpf.gui.rendIsentos.PainelAbaRendIsentosLista;
import serpro.ppgd.irpf.gui.rendIsentos.PainelDadosRendIsentos;
import serpro.ppgd.irpf.gui.rendIsentos.RendIsentosTableModel;
import serpro.ppgd.irpf.gui.rendTributacaoExclusiva.PainelAbaRendTributExclusivaLista;
import serpro.ppgd.irpf.gui.rendTributacaoExclusiva.PainelDadosRendTributExclusiva;
import serpro.ppgd.irpf.gui.rendTributacaoExclusiva.RendTributExclusivaTableModel;
import serpro.ppgd.irpf.gui.rendpf.PainelAbaEscrituracaoDependente;
import serpro.ppgd.irpf.gui.rendpf.PainelAbaLancamentosEscrituracaoDependentes;
import serpro.ppgd.irpf.gui.rendpf.PainelAbaLancamentosEscrituracaoTitular;
import serpro.ppgd.irpf.gui.rendpf.PainelDadosDependentesLista;
import serpro.ppgd.irpf.gui.rendpf.PainelDadosEscrituracao;
import serpro.ppgd.irpf.gui.rendpf.PainelDadosEscrituracaoDependente;
import serpro.ppgd.irpf.gui.rendpf.PainelDadosEscrituracaoMensalDependentes;
import serpro.ppgd.irpf.gui.rendpf.PainelDadosEscrituracaoTitular;
import serpro.ppgd.irpf.gui.rendpf.RendPFDependenteTableModel;
import serpro.ppgd.irpf.gui.resumo.PainelCalculoImposto;
import serpro.ppgd.irpf.gui.resumo.SubPainelParcelamentoInfoBancarias;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.Conta;
import serpro.ppgd.irpf.rendpf.ContasMes;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.MesRendPF;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Pendencia;

public class TabelaPendencias extends TablePendencia{
	private static final long	serialVersionUID	= 1L;
	/**
	 * Cell under the mouse: written by PendenciaHoverListener and reset to -1 by
	 * PendenciaClickListener. The fields are static, so every instance of this table shares them.
	 */
	static int hoverRow = 0;
	static int hoverColumn = 0;
	
	public TabelaPendencias(){
		// The model starts with an empty Pendencia list; the remaining arguments are passed as
		// given.
		super(new SeverityTableModel( new String[]{"Tipo","Campo"}, 1, new int[]{15,430}, new ArrayList<Pendencia>()));
		configuraLayout();
		setShowHorizontalLines(false);
		setGridColor(new Color(204,204,255));
		
		addMouseListener(new PendenciaClickListener(this));
		addMouseMotionListener(new PendenciaHoverListener(this));
		// PendenciaCellRenderer, which receives this table, draws both the icon cells and the
		// LinhaPendencia cells.
		setDefaultRenderer(ImageIcon.class, new PendenciaCellRenderer(this, (byte) 0));
		setDefaultRenderer(LinhaPendencia.class, new PendenciaCellRenderer(this, (byte) 0));
	}
	
	@Override
	protected void abrirDeclaracao(ObjetoNegocio declaracao){
	}
	
	@Override
	protected ObjetoNegocio obterDeclaracaoAberta(){
		return IRPFFacade.getInstancia().getDeclaracao();
	}
	
	@Override
	protected void selecionarNodoArvore(String caminhoArvore, Pendencia pendencia){
		ControleModoImpressao.setModo(1);
		
		// Opens the panel whose class name the Pendencia carries and passes the tree path as the
		// action command. Every later step acts on GerenciadorTelas.getPainelAtual and casts it
		// according to the panel this call opened.
		new OpenTabAction(pendencia.getClassePainel()).actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, caminhoArvore));
        
		if(pendencia.getNomeAba() != null){
			// the tab name may carry a sub-tab after ';'
        	String[] nodos = pendencia.getNomeAba().split(";");
        	// For example, "A;B" gives nomeAba "A" and subAba "B". Without a ';', subAba stays
        	// null.
        	String nomeAba = nodos[0];
        	String subAba = null;
        	if (nodos.length > 1) {
				subAba = nodos[1];
			}
    		TabContentActions tca = GerenciadorTelas.getPainelAtual();
    		if(tca instanceof PainelComAbasAb){
    			((PainelComAbasAb)tca).setTabEnabled(nomeAba, true);
    			// Row selection here needs a non-negative item number and excludes
    			// PainelDadosEscrituracao. Negative numbers and bookkeeping panels fall through to
    			// the else branch below.
    			if(pendencia.getNumItem() >= 0 && !pendencia.getClassePainel().equals(PainelDadosEscrituracao.class.getName())){
        			if((( (PainelComAbasAb)tca).getTabbedPane().getSelectedComponent() instanceof PainelListaAb) ){
        				// Exempt-income items are located by looking up the owning item in the
        				// model of the first tab's list, not by getNumItem. The model index is
        				// then mapped to the view, because sorting can move it; for example, model
        				// row 4 may show as view row 0.
        				if (tca instanceof PainelDadosRendIsentos && 
        					pendencia.getCampoInformacao().getOwner() instanceof ItemQuadroAuxiliarAb) {
        					
        				    FiltroTabela tabela = ((PainelAbaRendIsentosLista)((PainelDadosRendIsentos)tca).getItems()[0]).getTable();
    						RendIsentosTableModel jtm = (RendIsentosTableModel) tabela.getModel();
    						ItemQuadroAuxiliarAb item = (ItemQuadroAuxiliarAb) pendencia.getCampoInformacao().getOwner();
    						int linhaModelo = jtm.indexOfItem(item);
    						int linhaVisao = ((TableRowSorter<?>) tabela.getRowSorter()).convertRowIndexToView(linhaModelo);
    				        tabela.setRowSelectionInterval(linhaVisao, linhaVisao);
    				        ((PainelListaAb) ((PainelComAbasAb) tca).getTabbedPane().getSelectedComponent()).refreshView();
    				        // Returning skips the generic row selection and the sub-tab step
    				        // below.
    				        return;
        				}
        				
        				// Same lookup for exclusive-taxation income items, in the first tab of
        				// that panel.
        				if (tca instanceof PainelDadosRendTributExclusiva && 
    						pendencia.getCampoInformacao().getOwner() instanceof ItemQuadroAuxiliarAb) {
    					
    					    FiltroTabela tabela = ((PainelAbaRendTributExclusivaLista)((PainelDadosRendTributExclusiva)tca).getItems()[0]).getTable();
    						RendTributExclusivaTableModel jtm = (RendTributExclusivaTableModel) tabela.getModel();
    						ItemQuadroAuxiliarAb item = (ItemQuadroAuxiliarAb) pendencia.getCampoInformacao().getOwner();
    						int linhaModelo = jtm.indexOfItem(item);
    						int linhaVisao = ((TableRowSorter<?>) tabela.getRowSorter()).convertRowIndexToView(linhaModelo);
    				        tabela.setRowSelectionInterval(linhaVisao, linhaVisao);
    				        ((PainelListaAb) ((PainelComAbasAb) tca).getTabbedPane().getSelectedComponent()).refreshView();
    				        return;
        				}        				
        				        				
        				// Generic case: the selected tab's list selects row getNumItem minus one.
        				selectRowForPendencia(pendencia, (PainelListaAb) (((PainelComAbasAb) tca).getTabbedPane().getSelectedComponent()));
            			
        				// A demonstrative panel also opens the sub-tab given after ';', but only
        				// when it has a tabbed pane and a sub-tab was given.
        				if(GerenciadorTelas.getPainelAtual() instanceof PainelDemonstrativoAb){
        					if(((PainelDemonstrativoAb)(GerenciadorTelas.getPainelAtual())).getTabbedPane() != null && subAba != null){
                    			((PainelDemonstrativoAb)(GerenciadorTelas.getPainelAtual())).setTabEnabled(subAba, true);
        					}
        				}
            		}
        		} else {
        			// Variable-income operations: the tab name is the first three letters of the
        			// ficha's last word, upper-cased. For example, a ficha ending in "Day-Trade
        			// Titular" gives "TIT". That tab is enabled inside the panel of the outer tab
        			// that is currently selected. A last word shorter than three characters makes
        			// substring throw.
        			if(pendencia.getCampoInformacao().getFicha().startsWith("Renda Vari\u00e1vel - Opera\u00e7\u00f5es Comuns/Day-Trade")) {
        				
        				int pos = pendencia.getCampoInformacao().getFicha().lastIndexOf(" ") + 1;
						String nomeBolsa = pendencia.getCampoInformacao().getFicha().substring(pos, pendencia.getCampoInformacao().getFicha().length());
						nomeAba = nomeBolsa.substring(0, 3).toUpperCase();
        				
						PainelComAbasAb pca = (PainelComAbasAb)tca;
						((TabContentActions)pca.getItems()[pca.getTabbedPane().getSelectedIndex()]).setTabEnabled(nomeAba, true);
						return;
        			}

        			// In the bookkeeping panel, the type of the object that owns the field decides
        			// which tabs open. Items index 0 holds the holder's panel and index 1 holds
        			// the dependents list.
        			if(pendencia.getClassePainel().equals(PainelDadosEscrituracao.class.getName())) {
        				if(pendencia.getCampoInformacao().getOwner() instanceof RendPF
        					|| pendencia.getCampoInformacao().getOwner() instanceof MesRendPF) {
        					
        					// An item number of -1 opens the holder tab and its entries tab. Any
        					// other number opens the dependents tab and selects row numItem - 1 in
        					// the dependents list.
        					if(pendencia.getNumItem() == -1) {
        						tca.setTabEnabled(PainelDadosEscrituracao.NOME_ABA_TITULAR, true);
        						PainelDadosEscrituracaoTitular pedt = (PainelDadosEscrituracaoTitular)tca.getItems()[0];
        							pedt.setTabEnabled(PainelDadosEscrituracaoTitular.NOME_ABA_LANCAMENTOS, true);
        	        		} else {
        	        			tca.setTabEnabled(PainelDadosEscrituracao.NOME_ABA_DEPENDENTES, true);
        	        			PainelDadosDependentesLista pddl = (PainelDadosDependentesLista)tca.getItems()[1];
        	        			selectRowForPendencia(pendencia, pddl);

        	        			// The cast requires that the current panel is now the dependent's
        	        			// bookkeeping panel, which the row selection just refreshed.
        	        			PainelAbaEscrituracaoDependente paed = (PainelAbaEscrituracaoDependente)GerenciadorTelas.getPainelAtual();
    	        				paed.getPainelDados().setTabEnabled(PainelDadosEscrituracaoDependente.NOME_ABA_LANCAMENTOS, true);
    						}
        				} else if(pendencia.getCampoInformacao().getOwner() instanceof ItemRendPFDependente) {
        					tca.setTabEnabled(PainelDadosEscrituracao.NOME_ABA_DEPENDENTES, true);
        					PainelDadosDependentesLista pddl = (PainelDadosDependentesLista)tca.getItems()[1];
        					selectRowForPendencia(pendencia, pddl);
        				
        					PainelAbaEscrituracaoDependente paed = (PainelAbaEscrituracaoDependente)GerenciadorTelas.getPainelAtual();
	        				// For a dependent's own item, the entries tab is passed false rather
	        				// than true.
	        				paed.getPainelDados().setTabEnabled(PainelDadosEscrituracaoDependente.NOME_ABA_LANCAMENTOS, false);
        				
        				} else if(pendencia.getCampoInformacao().getOwner() instanceof Conta) {
        					Conta conta = (Conta)pendencia.getCampoInformacao().getOwner();
        					// The month number comes from the first two characters of the
        					// unformatted month-year; for example, a value starting with "03"
        					// gives 3. That number picks the month's tab abbreviation, and mes - 1
        					// gives the index of that month's entries panel. Non-digit characters
        					// make valueOf throw.
        					int mes = Integer.valueOf(conta.getDataMesAno().naoFormatado().substring(0, 2));
        					String mesStr = ContasMes.obterSiglaMes(mes);
        					
        					String cpfConta = conta.getCpfContribuinte().naoFormatado();
        					String cpfTitular = IRPFFacade.getInstancia().getIdDeclaracaoAberto().getCpf().naoFormatado();
        					
        					TableCommands plet = null;
        					
        					// An account under the declaration holder's CPF is found under the
        					// holder tab. Any other CPF is searched for among the dependents.
        					if(cpfConta.equals(cpfTitular)) {
        						TabContentActions pedt  = (TabContentActions)tca.getItems()[0];
        						TabContentActions mensal = (TabContentActions)pedt.getItems()[0];
	        					mensal.setTabEnabled(mesStr, true);
	        					
	        					PainelAbaLancamentosEscrituracaoTitular palet = (PainelAbaLancamentosEscrituracaoTitular)mensal.getItems()[mes - 1];
	        					plet = (TableCommands) palet;
	        					FiltroTabela tab = palet.getTable();
	        					// Entry numbers start at 1, so one is subtracted before the model
	        					// row is mapped to the sorted view.
	        					int linha  = pendencia.getNumItem() - 1;
	        					linha = ((TableRowSorter<?>) tab.getRowSorter()).convertRowIndexToView(linha);
	        					tab.setRowSelectionInterval(linha, linha);
	        				
	        					plet.refreshView();
	        				} else {
	        					tca.setTabEnabled(PainelDadosEscrituracao.NOME_ABA_DEPENDENTES, true);
	        					PainelDadosDependentesLista pddl = (PainelDadosDependentesLista)tca.getItems()[1];
	        					RendPFDependenteTableModel model = (RendPFDependenteTableModel) pddl.getPainelNI().getModel();

	        					// Scans the view rows in order, maps each one to its model index
	        					// and compares that dependent's CPF with the account's. linha
	        					// stops at the first match; for example, a match in the second
	        					// view row leaves linha at 1.
	        					int linha = 0;
	        					boolean achou = false;
	        					for (int rowcount = 0; rowcount < model.getRowCount(); rowcount++) {
	        						linha = rowcount;
	    							int rowIndex = ((TableRowSorter<?>) pddl.getPainelNI().getRowSorter()).convertRowIndexToModel(linha);
	    						    ItemRendPFDependente item = ((ColecaoRendPFDependente) model.getColecao()).itens().get(rowIndex);
	    						    if(item.getCpf().naoFormatado().equals(cpfConta)) {
	    						    	achou = true;
	    						    	break;
	    						    }
								}
	    						
	    						if(achou) {
		        					pddl.getPainelNI().selectCell(0, linha);
		        					pddl.refreshView();
		        					
		        					PainelAbaEscrituracaoDependente paed = (PainelAbaEscrituracaoDependente)GerenciadorTelas.getPainelAtual();
		        					PainelDadosEscrituracaoDependente pedd = paed.getPainelDados();
		        					PainelDadosEscrituracaoMensalDependentes pdemd = (PainelDadosEscrituracaoMensalDependentes)pedd.getItems()[0];
		        					pdemd.setTabEnabled(mesStr, false);
		        					
		        					PainelAbaLancamentosEscrituracaoDependentes palet = (PainelAbaLancamentosEscrituracaoDependentes)pdemd.getItems()[mes - 1];
		        					plet = palet;
		        					FiltroTabela tab = palet.getTable();
		        					int linhaRP  = pendencia.getNumItem() - 1;
		        					linhaRP = ((TableRowSorter<?>) tab.getRowSorter()).convertRowIndexToView(linhaRP);
		        					tab.setRowSelectionInterval(linhaRP, linhaRP);
		        				
		        					plet.refreshView();
	    						} else {
	    							// No dependent has the account's CPF, so nothing is selected.
	    							return;
	    						}
	        				}
        				}
        			}
        		}
    		} else if(tca instanceof PainelCalculoImposto) {
    			// Tax-calculation panel: only the installment bank-information sub-panel has a tab
    			// to enable, the one named nomeAba.
    			JComponent pai = ((PainelCalculoImposto)tca).getControlador().getAtivo();
    			if(pai instanceof SubPainelParcelamentoInfoBancarias) {
    				PainelComAbasAb pca = (PainelComAbasAb)pai;
    				pca.setTabEnabled(nomeAba, true);
    				return;
    			}
    		} else if(tca instanceof PainelListaAb) {
    			// Plain list panel: selects the item's row, then on a demonstrative panel also
    			// enables the tab named nomeAba.
    			if (pendencia.getNumItem() >= 0){
    				selectRowForPendencia(pendencia, tca);
    				if(GerenciadorTelas.getPainelAtual() instanceof PainelDemonstrativoAb){
    					PainelDemonstrativoAb demonstrativo = (PainelDemonstrativoAb)GerenciadorTelas.getPainelAtual();
    					demonstrativo.setTabEnabled(nomeAba, true);
    				}
    			}	
    		}
        }
        else{
    		// Without a tab name, the only action is a row selection in a list panel or an assets
    		// list panel with a non-negative item number.
    		TabContentActions tca = GerenciadorTelas.getPainelAtual();
        	if(pendencia.getNumItem() >= 0 && 
        			(tca instanceof PainelListaAb || tca instanceof PainelBensLista )){
        		selectRowForPendencia(pendencia, tca);
        	}
        }
    }

	/**
	 * Turns the 1-based item number into a model row, maps that row through the sorter to the
	 * view, selects only that row and calls refreshView. For example, item 3 becomes model row 2.
	 * The panel must be a PainelPrincipalAb whose table has a TableRowSorter, or the casts throw.
	 */
	private static void selectRowForPendencia(Pendencia pendencia, TabContentActions tca) {
        PainelPrincipalAb pp = (PainelPrincipalAb)tca;
		FiltroTabela painel = pp.getPainelNI();
		int linha = pendencia.getNumItem() - 1;
		linha = ((TableRowSorter<?>) painel.getRowSorter()).convertRowIndexToView(linha);
		painel.setRowSelectionInterval(linha, linha);
        pp.refreshView();
	}

	@Override
	public void selecionaPendencia(Pendencia pendencia){
		super.selecionaPendencia(pendencia);
		ControleModoImpressao.setModo(ControleModoImpressao.MODO_NORMAL);
	}
}
