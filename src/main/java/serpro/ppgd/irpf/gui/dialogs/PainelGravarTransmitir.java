/*
 * Builds a panel with the declarations table, Ok, Cancelar and Ajuda buttons and a
 * digital-certificate checkbox, and sends a chosen declaration through a Receitanet client.
 * transmitir hands the panel and the saved-files folder to GravacaoDeclaracoes. enviarDeclaracao
 * sends one declaration file and, on success, stamps the header's NR_HASH value as receipt, saves
 * the delivered and working copies, copies the .DEC and .REC files to the transmitted folder and
 * offers to print the receipt. The client is a static field that iniciarReceitanet must create
 * before anything can be sent. The CPF constructors preselect a row, transmit at once and hide the
 * enclosing dialog.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.ArquivoDeclaracaoIrpf;
import classes.CopiadorArquivo;
import classes.Mensagens;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.ColecaoIdDeclaracao;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.IRPFBemVindos;
import serpro.ppgd.irpf.gui.SelectPreenchimentoTableModel;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.receitanet.ControleReceitanet;
import serpro.receitanet.Receitanet;

public class PainelGravarTransmitir extends JPanel
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Parsed once when the class loads, from the versaoMinimaRecNet property; a missing or
	 * non-numeric value makes parseInt throw, which fails class initialization and stops any panel
	 * from being created.
	 */
	@SuppressWarnings("unused")
	private static final int VERSAO_MINIMA_RECEITANET = Integer.parseInt(FabricaUtilitarios.getProperties().getProperty("versaoMinimaRecNet"));

	/**
	 * Shared by every instance and null until iniciarReceitanet creates it; while it is null,
	 * enviarDeclaracao only shows the transmission warning.
	 */
	private static Receitanet receitanet = null;

	/**
	 * Folder that transmitir passes to GravacaoDeclaracoes; the constructor creates it, with any
	 * missing parents.
	 */
	private File pastaGravadas = new File(UtilitariosArquivo.getPathGravadas());

	private JButton botaoAjuda;

	private JButton botaoCancelar;

	JButton botaoOk;
	
	/**
	 * Read by enviarDeclaracao at send time to choose certificate-based transmission.
	 */
	private JCheckBox transmitirComCertificado;

	private JLabel rotulo;

	private JPanel painelBotoes;
	
	private JPanel painelCertificado;
	
	SubpainelDeclaracoesPreenchimento subpainelDeclaracoes;
	
	/** Creates new form PainelGravarTransmitir */
	public PainelGravarTransmitir()
	{
		rotulo = new JLabel();
		painelBotoes = new JPanel();
		botaoOk = new JButton();
		botaoCancelar = new JButton();
		botaoAjuda = new JButton();
		painelCertificado = new JPanel();
		transmitirComCertificado = new JCheckBox();
		subpainelDeclaracoes = new SubpainelDeclaracoesPreenchimento();

		setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));

		rotulo.setFont(FontesUtil.FONTE_NORMAL);
		rotulo.setForeground(new java.awt.Color(0, 74, 106));
		rotulo.setText("Selecione o CPF da Declaração a ser entregue:");

		painelBotoes.setBackground(new java.awt.Color(241, 245, 249));
		painelBotoes.setForeground(new java.awt.Color(255, 255, 255));

		botaoOk.setMnemonic('o');
		botaoOk.setText("Ok");
		// Ok starts disabled, and this class never enables it itself.
		botaoOk.setEnabled(false);
		botaoOk.addActionListener(new GravarTransmitirAcaoListener(this));

		botaoCancelar.setMnemonic('C');
		botaoCancelar.setText("Cancelar");
		botaoCancelar.addActionListener(new GravarTransmitirSegundaAcaoListener(this));

		botaoAjuda.setMnemonic('A');
		botaoAjuda.setText("Ajuda");

		GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelBotoesLayout.createSequentialGroup().addContainerGap().add(
						painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(botaoCancelar).add(botaoAjuda).add(botaoOk,
								GroupLayout.PREFERRED_SIZE, 96, GroupLayout.PREFERRED_SIZE)).addContainerGap(
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		painelBotoesLayout.linkSize(new Component[] { botaoAjuda, botaoCancelar, botaoOk }, GroupLayout.HORIZONTAL);

		painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelBotoesLayout.createSequentialGroup().addContainerGap().add(botaoOk).addPreferredGap(LayoutStyle.RELATED)
						.add(botaoCancelar).addPreferredGap(LayoutStyle.RELATED).add(botaoAjuda).addContainerGap(
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		painelBotoesLayout.linkSize(new Component[] { botaoAjuda, botaoCancelar, botaoOk }, GroupLayout.VERTICAL);

		botaoOk.getAccessibleContext().setAccessibleName("OK");

		painelCertificado.setBackground(new java.awt.Color(241, 245, 249));
		painelCertificado.setForeground(new java.awt.Color(255, 255, 255));

		transmitirComCertificado.setBackground(new java.awt.Color(241, 245, 249));
		transmitirComCertificado.setFont(FontesUtil.FONTE_NORMAL);
		transmitirComCertificado.setText("Transmitir com certificação Digital");
		transmitirComCertificado.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
		painelCertificado.add(transmitirComCertificado);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING,
				layout
						.createSequentialGroup()
						.addContainerGap()
						.add(
								layout.createParallelGroup(GroupLayout.TRAILING).add(painelCertificado, GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(GroupLayout.LEADING,
										layout.createSequentialGroup().add(rotulo).add(0, 0, Short.MAX_VALUE)).add(GroupLayout.LEADING,
										subpainelDeclaracoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addPreferredGap(LayoutStyle.RELATED).add(painelBotoes, GroupLayout.PREFERRED_SIZE,
								GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));

		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(rotulo).addPreferredGap(LayoutStyle.RELATED).add(
						layout.createParallelGroup(GroupLayout.LEADING).add(painelBotoes, GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(subpainelDeclaracoes, GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(painelCertificado,
						GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)));

		rotulo
				.getAccessibleContext()
				.setAccessibleName(
						"Selecione o CPF da Declaração a ser gravada. Para colocar o foco na tabela de declarações, aperte a tecla TAB, e utilize as setas para cima e para baixo para navegar pelas declarações.");

		PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para.../Entregar Declaração");
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Como fazer para.../Entregar Declaração");

		// mkdirs returns false without throwing when the folder already exists, so building the
		// panel again does not fail here.
		pastaGravadas.mkdirs();

		subpainelDeclaracoes.getTabelaDeclaracoes().addSelectionListener(new GravarTransmitirSelecaoListener(this));
		subpainelDeclaracoes.getTabelaDeclaracoes().addMouseListener(new GravarTransmitirDuploCliqueListener(this));
	}
	
	/**
	 * Transmits only when a row for the CPF was found, but hides the enclosing dialog either way,
	 * so the panel must already sit inside a JDialog.
	 */
	public PainelGravarTransmitir(String cpf)
	{
		this();
		boolean selecionou = selecionarDeclaracao(cpf);
		if(selecionou)
			transmitir();
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}
	/**
	 * Same as the single-argument constructor, except that the checkbox is set before transmitting
	 * so enviarDeclaracao reads the requested mode; with no matching row the checkbox stays as
	 * built.
	 */
	public PainelGravarTransmitir(String cpf, boolean comCertificado)
	{
		this();
		boolean selecionou = selecionarDeclaracao(cpf);
		if(selecionou){
			transmitirComCertificado.setSelected(comCertificado);
			transmitir();
		}			
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}
	/**
	 * Scans model rows in order and stops at the first whose unformatted CPF equals cpf exactly,
	 * so cpf must be in the same form naoFormatado returns; the match is converted to a view index
	 * because the sorter may reorder rows.
	 */
	private boolean selecionarDeclaracao(String cpf){
		// Seleciona a declaracao
		boolean declaracaoSelecionada = false;
		SelectPreenchimentoTableModel model = (SelectPreenchimentoTableModel) subpainelDeclaracoes.getTabelaDeclaracoes().getModel();
		int ajusteIndiceLinha = -1;
		for (int i = 0; i < model.getRowCount(); i++)
		{
			IdentificadorDeclaracao idTabela = model.getDeclaration(i);
			if (idTabela.getCpf().naoFormatado().equals(cpf))
			{
				ajusteIndiceLinha = ((TableRowSorter) subpainelDeclaracoes.getTabelaDeclaracoes().getRowSorter()).convertRowIndexToView(i);
				break;
			}
		}

		// With no match the index stays -1, nothing is selected and false is returned.
		if (ajusteIndiceLinha >= 0)
		{
			// entao seleciona a linha indicada
			subpainelDeclaracoes.getTabelaDeclaracoes().setRowSelectionInterval(ajusteIndiceLinha, ajusteIndiceLinha);
			declaracaoSelecionada = true;
		}
		return declaracaoSelecionada;
	}

	final void transmitir()
	{
		// Each call builds a new GravacaoDeclaracoes from this panel and pastaGravadas.
		GravacaoDeclaracoes transmissao = new GravacaoDeclaracoes(this, pastaGravadas);

		transmissao.executar();
	}

	/**
	 * Static so it can be shown without a panel; both message placeholders are filled with the
	 * exercise year, and the text appears as an error over the main window.
	 */
	public static void exibirAvisoTransmissao()
	{
	    JLabel rotulo = new JLabel(Mensagens.getMensagem("mensagem_transmitir_declaracao", new String[]{
	    		ConstantesGlobais.EXERCICIO, 
	    		ConstantesGlobais.EXERCICIO}));
	    
	    JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), rotulo,
	    		"Entregar Declaração", JOptionPane.ERROR_MESSAGE);
	}
	
	/**
	 * Creates the shared client only on the first successful call; later calls return true without
	 * rebuilding it. On an exception the field is reset to null and false is returned, so a later
	 * call tries again.
	 */
	public static boolean iniciarReceitanet()
	{
		boolean sucesso = true;
		try
		{
			if (receitanet == null)
			{
				receitanet = new ControleReceitanet();
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			receitanet = null;
			sucesso = false;
		}
		return sucesso;
	}

	/**
	 * s collects the text the client writes back and is what every outcome dialog shows. Result
	 * codes 0 and 2 take the success path. If an exception occurs after sucesso has been set, the
	 * catch still shows s but true is returned.
	 */
	public boolean enviarDeclaracao(ArquivoDeclaracaoIrpf arquivoDeclaracao, IdentificadorDeclaracao ID)
	{
		StringBuffer s = new StringBuffer();
		boolean sucesso = false;
		try
		{
			boolean comCertificado = transmitirComCertificado.isSelected();

			if (receitanet == null)
			{
				exibirAvisoTransmissao();
			}
			else
			{
				int resultadoEvento = receitanet.enviarDeclaracao(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
						new File(arquivoDeclaracao.getCaminhoArquivo()), comCertificado, s);
				// Processa o resultado da transmissão.
				if (resultadoEvento == 0 || resultadoEvento == 2)
				{
					sucesso = true;
					if (GerenciadorTelas.getPainelAtual() instanceof IRPFBemVindos)
					{
						GerenciadorTelas.getPainelAtual();
					}
					String aux;
					// Kept here because the next lines overwrite ID's rectified receipt with the
					// new value.
					String reciboRetificado = ID.getNumReciboDecRetif().naoFormatado();
					// aux takes the header's NR_HASH field; prepararArquivo receives it, and it
					// then becomes both the rectified and the transmitted receipt of ID before
					// criarDeclaracao.
					arquivoDeclaracao.prepararArquivo(aux = arquivoDeclaracao.obterRegistroHeader().getCampo("NR_HASH").asString());
					ID.getNumReciboDecRetif().setConteudo(aux);
					ID.getNumReciboTransmitido().setConteudo(aux);
					IRPFFacade.criarDeclaracao(ID);

					// The receipt is then reset to "0000000000", which marks the non-transmitted
					// working copy. The working copy is loaded under that key and given the new
					// receipt; screens and lists are refreshed below, once the .DEC and .REC are in
					// the transmitted folder (the delivered list reads the .REC).
					ID.getNumReciboTransmitido().setConteudo("0000000000");
					DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(ID.getCpf().naoFormatado(),
							"0000000000");
					declaracao.getIdentificadorDeclaracao().getNumReciboTransmitido().setConteudo(aux);
					IdentificadorDeclaracao idEntregue = new IdentificadorDeclaracao(ID.getCpf().naoFormatado(), "0000000000");
					List declaracoesNaoTransmitidas = new ArrayList();
					declaracoesNaoTransmitidas.add(idEntregue);

					// If a working copy still exists under "0000000000", its identifier and the
					// declaration are stamped with the receipt and saved under it as the delivered
					// copy, which keeps the receipt it rectified; the working copy then goes back to
					// "0000000000" (it stays the one open and edited) and names the receipt as the one
					// a rectification refers to.
					if (IRPFFacade.existeDeclaracao(ID.getCpf().naoFormatado(), "0000000000"))
					{
						IdentificadorDeclaracao idTemp = IRPFFacade.getInstancia().recuperarIdDeclaracao(ID.getCpf().naoFormatado(),
								"0000000000");
						idTemp.getNumReciboDecRetif().setConteudo(aux);
						idTemp.getNumReciboTransmitido().setConteudo(aux);
						declaracao.getIdentificadorDeclaracao().getNumReciboTransmitido().setConteudo(aux);
						declaracao.getIdentificadorDeclaracao().getNumReciboDecRetif().setConteudo(reciboRetificado);
						IRPFFacade.getInstancia().salvarDeclaracao(declaracao);
						declaracao.getIdentificadorDeclaracao().getNumReciboDecRetif().setConteudo(aux);
						declaracao.getIdentificadorDeclaracao().getNumReciboTransmitido().setConteudo("0000000000");
						IRPFFacade.getInstancia().salvarDeclaracao(declaracao);
					}

					String caminhoArquivo = arquivoDeclaracao.getCaminhoArquivo();
					// Replaces the last four characters of the declaration path, such as .DEC,
					// with .REC: a path ending in X.DEC yields X.REC. A path shorter than four
					// characters throws, and the catch below turns that into the error dialog.
					String nomeRecibo = caminhoArquivo.substring(0, caminhoArquivo.length() - 4) + ".REC";
					String caminhoTransmitidas = UtilitariosArquivo.getPathTransmitidas();
					// Both the declaration and its receipt are copied into the transmitted folder
					// before the cache is cleared and the transmitted list is fetched.
					CopiadorArquivo.copiar(caminhoArquivo, caminhoTransmitidas);
					CopiadorArquivo.copiar(nomeRecibo, caminhoTransmitidas);
					// The client's text is broken with a width of 100 and <BR> as separator so it
					// fits the HTML labels below.
					String numerosRecibo = UtilitariosString.insereQuebraDeLinha(s.toString(), 100, "<BR>");
					IRPFFacade.limpaCacheDeclaracoes();
					ColecaoIdDeclaracao colecao = IRPFFacade.getListaIdDeclaracoesTransmitidas();

					List terminadas = new ArrayList();
					List retificadas = new ArrayList();

					// Classifies the other transmitted copies of the same CPF, skipping the
					// working-copy key and the receipt just stamped: a rectifying copy goes to
					// terminadas; an original goes to retificadas when ID is a rectification, and
					// to terminadas otherwise.
					for (Iterator itTemp = colecao.itens().iterator(); itTemp.hasNext();)
					{
						IdentificadorDeclaracao auxTemp = (IdentificadorDeclaracao) itTemp.next();
						if (auxTemp.getCpf().naoFormatado().equals(ID.getCpf().naoFormatado())
								&& !auxTemp.getNumReciboTransmitido().naoFormatado().equals("0000000000")
								&& !auxTemp.getNumReciboTransmitido().naoFormatado().equals(aux))
						{
							if (auxTemp.isRetificadora())
								terminadas.add(auxTemp);
							else
							{
								if (ID.isRetificadora())
									retificadas.add(auxTemp);
								else
									terminadas.add(auxTemp);
							}
						}
					}

					GerenciadorTelas.notifyDeclaracaoRefresh();
					GerenciadorTelas.notifyDeclaracaoRefresh();

					JLabel recibo = new JLabel();
					// Shows the client's text above the confirmation message; answering yes prints
					// the receipt from the .DEC path held in caminhoArquivo.
					recibo.setText("<HTML>" + numerosRecibo + "<BR><BR>" + Mensagens.getMensagem("confirmarTransmissao") + "</HTML>");
					int imprimir = JOptionPane.showConfirmDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), recibo,
							"Imprimir recibo", JOptionPane.YES_NO_OPTION);
					if (imprimir == JOptionPane.YES_OPTION)
					{
						PainelImprimirRecibo tela = new PainelImprimirRecibo();
						tela.imprimirRecibo(caminhoArquivo);
					}

				}
				else
				{
					// Only code 1 gets an error dialog; any other code falls through silently with
					// sucesso still false.
					if (resultadoEvento == 1)
					{
						JLabel label = new JLabel();
						label.setText("<HTML>" + UtilitariosString.insereQuebraDeLinha(s.toString(), 100, "<BR>") + "</HTML>");
						JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), label, "Entregar Declaração",
								JOptionPane.ERROR_MESSAGE);
					}
				}
			}
		} catch (Exception e)
		{
			JLabel label = new JLabel();
			e.printStackTrace();
			label.setText("<HTML>" + UtilitariosString.insereQuebraDeLinha(s.toString(), 100, "<BR>") + "</HTML>");
			JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), label, "Entregar Declaração",
        			JOptionPane.ERROR_MESSAGE);
		}
		return sucesso;
	}

	/**
	 * Hides the dialog first, then transmits the selected row.
	 */
	void botaoOkActionPerformed(ActionEvent evt)
	{
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		transmitir();
	}

	void botaoCancelarActionPerformed(ActionEvent evt)
	{
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}
}
